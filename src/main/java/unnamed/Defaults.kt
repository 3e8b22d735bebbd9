/*
 * A class with no members; its private constructor stops any code outside the class from creating
 * an instance.
 */
package unnamed

class Defaults private constructor()
