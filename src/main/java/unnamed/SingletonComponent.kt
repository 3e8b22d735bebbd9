package unnamed

import android.content.Context
import androidx.room.Room
import com.example.funsolchatgpt.MyApplication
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
        Room.databaseBuilder(context, DataBase::class.java, "aski_database")
            .addMigrations(DataBase.migrationFrom6, DataBase.migrationFrom7)
            .build()
    }
    val analyticsHelperProvider = Provider<AnalyticsHelper> { prefsHolder }
    private val providers = mapOf<Class<*>, Provider<*>>(PrefsHolder::class.java to analyticsHelperProvider)

    fun inject(target: Any) {
        for (field in target.javaClass.declaredFields) {
            if (field.isAnnotationPresent(Inject::class.java)) {
                field.isAccessible = true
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
