package unnamed

class ServiceViewModel(
    val repository: ServiceRepository
) : BaseViewModel() {

    init {
        ServiceState()
    }
}
