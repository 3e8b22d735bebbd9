/*
 * View model whose only content is the header provider passed to its constructor.
 */
package unnamed

class RepositoryHolder(val repository: HeaderProvider) : BaseViewModel()
