/*
 * Enum of the products the paywalls can sell, with WEEKLY as its only value.
 */
package unnamed

// The products the paywalls sell.
enum class ProductId {
    WEEKLY,
}
