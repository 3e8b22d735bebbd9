/*
 * Builds app-wide objects lazily, each on first access, and hands them out through properties and
 * a small reflective injector. The header pair and the analytics provider both draw on one lazily
 * made PrefsHolder. of() reaches the single instance through the application object, so the
 * application must be MyApplication.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.example.funsolchatgpt.MyApplication
import com.example.funsolchatgpt.clean.data.chatApiV3.RetrofitChatApiV3Client
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.UserHandShakeV3Repository
import com.example.funsolchatgpt.clean.data.dataBase.DataBase
import javax.inject.Inject
import javax.inject.Provider

/**
 * App-wide objects, one of each per application. inject() fills a target's @Inject fields from
 * them by field type.
 */
class SingletonComponent(context: Context) {
    private val prefsHolder by lazy { PrefsHolder(context) }
    val database: DataBase by lazy {
        // Both migrations are registered. Room throws when it opens a stored version it has no
        // migration path from.
        Room.databaseBuilder(context, DataBase::class.java, "aski_database")
            .addMigrations(DataBase.migrationFrom6, DataBase.migrationFrom7)
            .build()
    }
    // The v3 calls' auth pair (see DependencyPairHeaders); built on first use, once Remote Config gave
    // the keys, which stay as it gives them.
    val headerProvider: DependencyPair by lazy {
        val prefs = prefsHolder.sharedPreferences
        val baseHeaders = DependencyPair(AppConfig.cachedToken ?: "", AppConfig.cachedUserId ?: "")
        DependencyPair(
            DependencyPair(
                TokenPreferences(prefs),
                HandShakeUseCase(UserHandShakeV3Repository(RetrofitChatApiV3Client.userHandShake), CodeSource(prefs), baseHeaders, ApiEventBus()),
            ),
            baseHeaders,
        )
    }
    val analyticsHelperProvider = Provider<AnalyticsHelper> { prefsHolder }
    private val providers = mapOf<Class<*>, Provider<*>>(PrefsHolder::class.java to analyticsHelperProvider)

    fun inject(target: Any) {
        for (field in target.javaClass.declaredFields) {
            if (field.isAnnotationPresent(Inject::class.java)) {
                // Lets set write fields that are private.
                field.isAccessible = true
                // Only fields declared exactly as PrefsHolder are served, each getting the same
                // lazy PrefsHolder. getValue throws NoSuchElementException for any other @Inject
                // field type.
                field.set(target, providers.getValue(field.type).get())
            }
        }
    }

    companion object {
        @JvmStatic
        fun of(context: Context): SingletonComponent =
            (context.applicationContext as MyApplication).singletonComponent
    }
}
