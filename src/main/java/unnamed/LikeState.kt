package unnamed

// A reply's feedback; ChatAdapter reads the ordinal (0 none, 1 liked, 2 disliked).
enum class LikeState { NEUTRAL, LIKE, DISLIKE }
