/*
 * Fixed set of seven interest categories. Ordinals follow declaration order.
 */
package unnamed;

public enum InterestCategory {
  POPULAR_CELEBRITIES,
  EDUCATION,
  FRIENDS,
  HEALTH,
  JUST_FOR_FUN,
  LIFESTYLE,
  POPULAR;
}
