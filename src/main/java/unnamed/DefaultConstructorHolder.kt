/*
 * Empty class that holds no state and has only its default constructor.
 */
package unnamed

class DefaultConstructorHolder
