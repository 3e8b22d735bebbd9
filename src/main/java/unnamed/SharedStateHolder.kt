package unnamed

class SharedStateHolder
