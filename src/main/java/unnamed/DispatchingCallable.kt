package unnamed

import android.app.Activity
import android.app.Dialog
import android.database.sqlite.SQLiteOpenHelper
import com.example.funsolchatgpt.api.airArt.body.AiArtBody
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment
import com.example.funsolchatgpt.ui.aiArt.DownloadsFragment
import com.inmobi.media.C0
import com.inmobi.media.Ee
import com.inmobi.media.H1
import com.inmobi.media.Id
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource
import com.unity3d.ads.core.data.datasource.AndroidGoogleAppIdDataSource
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetInitModuleListeners
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonTokenNumberProvider
import com.unity3d.ads.core.domain.adquality.AndroidInitializeAdQuality
import java.io.File
import java.io.IOException
import java.security.cert.X509Certificate

// Runs one of several deferred actions on its payload, chosen by kind
class DispatchingCallable(@JvmField val payload: Any, @JvmField val kind: Int) : () -> Any? {
    /**
     * The payload's type must match the kind; a mismatch fails with a ClassCastException when
     * invoked.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> AndroidAdQualityVersionDataSource.a(payload as NoClassDefFoundError)
        1 -> AndroidAdQualityVersionDataSource.b(payload as ClassNotFoundException)
        2 -> AndroidAdQualityVersionDataSource.d(payload as NoSuchMethodError)
        3 -> AndroidAdQualityVersionDataSource.c(payload as AndroidAdQualityVersionDataSource)
        4 -> AndroidDiagnosticEventRepository.b(payload as AndroidDiagnosticEventRepository)
        5 -> AndroidFullscreenWebViewAdPlayer.a(payload as AndroidFullscreenWebViewAdPlayer)
        6 -> AndroidGetInitModuleListeners.a(payload as AndroidGetInitModuleListeners)
        7 -> AndroidGetIsAdActivity.a(payload as AndroidGetIsAdActivity)
        8 -> AndroidGoogleAppIdDataSource.a(payload as AndroidGoogleAppIdDataSource)
        9 -> AndroidInitializeAdQuality.a(payload as Throwable)
        10 -> AndroidMediationRepository.a(payload as AndroidMediationRepository)
        11 -> {
            @Suppress("UNCHECKED_CAST")
            val arr = payload as Array<Any?>
            ArrayWrapper(arr)
        }
        12 -> {
            val fragment = payload as ArtResultFragment
            val artBody: AiArtBody? = ArtResultFragment.artBody

            // With one result left there is nothing to show after deletion, so the screen is
            // closed instead.
            if (fragment.getResults().size > 1) {
                fragment.getResults().removeAt(fragment.currentPosition)
                val resultsAdapter = fragment.resultsAdapter
                val holder = (resultsAdapter.itemsHolder as ListHolder)
                holder.submitList(fragment.getResults())

                val viewPagerAdapter = fragment.viewPagerAdapter

                val data = fragment.getResults()

                val viewList = viewPagerAdapter.data
                // The pager's own list is refilled from the results so both adapters show the same
                // items after the removal.
                viewList.clear()
                viewList.addAll(data)
                viewPagerAdapter.notifyDataSetChanged()
                // Move to the neighbouring page after removing the current one
                fragment.currentPosition =
                    if (fragment.currentPosition >= 1) fragment.currentPosition - 1 else fragment.currentPosition + 1
                fragment.setCurrentPage(
                    fragment.currentPosition
                )
            } else {
                fragment.goBack()
            }
            Unit
        }
        13 -> C0.b(payload as C0)
        14 -> {
            val iterable = payload as Iterable<*>
            iterable.iterator()
        }
        15 -> CommonInitAwaitingGetHeaderBiddingToken.b(payload as CommonInitAwaitingGetHeaderBiddingToken)
        16 -> CommonTokenNumberProvider.a(payload as SessionRepository)
        17 -> {
            val certificateSource = payload as CertificateSource
            (certificateSource.certificates() as Iterable<*>).map { it as X509Certificate }
        }
        // Opens an in-memory database rather than a file.
        18 -> (payload as PlatformExecutor).open(":memory:")
        19 -> {
            (payload as TaskRunner).runner = null
            Unit
        }
        20 -> {
            val downloadsFragment = payload as DownloadsFragment

            val sharedViewModel = downloadsFragment.sharedViewModel as mg3
            AppHelpers.navigateBack(
                downloadsFragment,
                sharedViewModel.state
            )
            Unit
        }
        21 -> Ee.a(payload as Ee)
        22 -> {
            val holder = payload as LatchHolder
            // Blocks the calling thread until the latch reaches zero.
            holder.latch.await()
            Unit
        }
        23 -> {
            val config = payload as OpenHelperConfig
            val str = config.name
            // The no-backup directory is used only for a named database; an unnamed one stays in
            // memory under the given null name.
            val helper: SQLiteOpenHelper = if (str != null && config.useNoBackupDirectory) {
                val noBackupFilesDir = config.context.noBackupFilesDir
                val path = File(noBackupFilesDir!!, str).absolutePath
                DatabaseOpenHelper(config.context, path, TypedCallbackHolder(20), config.callback, config.allowDataLossOnRecovery)
            } else {
                DatabaseOpenHelper(config.context, config.name, TypedCallbackHolder(20), config.callback, config.allowDataLossOnRecovery)
            }
            // The write-ahead logging flag is applied before the helper is handed out, so first
            // use opens with the chosen mode.
            helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
            helper
        }
        24 -> H1.a(payload as H1)
        25 -> {
            val multiplexedConnection = payload as MultiplexedConnection
            try {
                val connection = multiplexedConnection.writer

                // Any write failure on the ping is treated as a protocol error and fails the whole
                // connection with the same code both ways.
                connection.ping(false, 2, 0)
            } catch (e: IOException) {
                val errorCode = Http2ErrorCode.PROTOCOL_ERROR
                multiplexedConnection.failConnection(errorCode, errorCode, e)
            }
            Unit
        }

        26 -> Id.a(payload as Id)
        27 -> {
            (payload as Dialog).dismiss()
            Unit
        }
        28 -> {
            val activity = payload as Activity
            val scope = AppInitializer.scope
            val defaultDispatcher = CoroutineDefaults.dispatcher
            CoroutineBuilders.launch(
                scope,
                DispatcherHolder.dispatcher.plus(
                    AppInitializer.ioDispatcher
                ),
                null,
                ActivityCoroutineBlock(activity, null, 1),
                2
            )
            Unit
        }

        else -> {
            val lastTrace = (payload as DatabaseHolder).database
            // True when the database is not in compatibility mode, or when it is open.
            !lastTrace.inCompatibilityMode() || lastTrace.isOpenInternal()
        }
    }
}
