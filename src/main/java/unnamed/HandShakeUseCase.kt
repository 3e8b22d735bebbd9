package unnamed

import com.example.funsolchatgpt.clean.data.chatApiV3.repository.UserHandShakeV3Repository

// The handshake call's parts; PremiumCollector's last branch runs it. headerProvider is the base pair.
class HandShakeUseCase(
    val repository: UserHandShakeV3Repository,
    val codeSource: CodeSource,
    val headerProvider: DependencyPair,
    val eventTracker: ApiEventBus,
)
