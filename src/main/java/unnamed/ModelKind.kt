/*
 * Callers switch on the ordinal, so reordering these constants changes what each row opens.
 */
package unnamed

/**
 * What a home row opens, dispatched on the ordinal (GradientTaskAction kind 1): 0 the chat with a
 * model the v3 server lists, 1 the image generator.
 */
enum class ModelKind {
    CUSTOM_MANUAL_MODEL,
    IMAGE_GENERATOR
}
