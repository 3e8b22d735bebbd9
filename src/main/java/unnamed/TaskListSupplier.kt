package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.seeAll.SeeAllAiBotFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.child.TaskCommunicationFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.child.TaskEducationFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.child.TaskOnlineWorldFragment
import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obbetor.iap.billing.helper.billingPrefernces.PurchaseDatabase_Impl
import com.inmobi.media.Fa
import com.inmobi.media.J3
import com.inmobi.media.N0
import com.inmobi.media.Pl
import com.inmobi.media.V2
import com.inmobi.media.s3
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function0
import com.aski.chatgpt.ai.chatbot.R

// Runs one of several captured actions, selected by variant.
class TaskListSupplier(
    @JvmField val captured: Any?,
    @JvmField val variant: Int
) : Function0<Any?> {

    // Always dispatches to the chat flag action, whatever variant is passed.
    constructor(chatHolder: ChatHolder, variant: Int) : this(chatHolder as Any, 4)

    /**
     * Each branch casts captured to the type it expects, so a captured value of another type
     * throws ClassCastException. Any variant not matched below falls to the last branch and is
     * cast to V2.
     */
    override fun invoke(): Any? {
        return when (variant) {
            0 -> J3.b(captured as s3)

            1 -> N0.a(captured as N0)

            2 -> {
                val navViewModel = captured as NavEntry
                val backStackEntry = navViewModel.state
                // The handle is only handed out when saved state is attached and the entry is not
                // DESTROYED. Otherwise an error is raised.
                if (backStackEntry.savedStateAttached) {
                    if (backStackEntry.lifecycleRegistry.state != LifecycleState.DESTROYED) {
                        val entry = backStackEntry.entry
                        val factory = backStackEntry.defaultFactory.value as ModelFactory
                        val extras = ExtrasFactory.create(entry)
                        val provider = ModelProvider(entry.viewModelStore, factory, extras)
                        val modelClass = ClassRefs.of(SavedStateModel::class.java)
                        val className = modelClass.qualifiedName()
                        if (className != null) {
                            // The key is ViewModelProvider's default-key prefix plus the class
                            // name, so this returns the same instance as a plain get by class.
                            return (provider.get(
                                modelClass,
                                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className
                            ) as SavedStateModel).handle
                        }
                        Errors.invalidArgument("Local and anonymous classes can not be ViewModels")
                    } else {
                        Errors.invalidState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                    }
                } else {
                    Errors.invalidState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                // Reached only when one of the checks above failed and the error call returned.
                null
            }

            3 -> {
                val fragment = captured as NavHostFragment
                // A fragment without a context cannot build a controller. If the error call
                // returns, null is returned.
                val context = fragment.context ?: run {
                    Errors.invalidState("NavController cannot be created before the fragment is attached")
                    return null
                }
                val navController = HostNavController(context)
                val controller = navController.core
                val lifecycleObserver = controller.lifecycleObserver
                val navigatorProvider = controller.navigatorProvider
                // move the controller's lifecycle observer over to this fragment
                if (fragment != controller.lifecycleOwner) {
                    controller.lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
                    controller.lifecycleOwner = fragment
                    fragment.lifecycle.addObserver(lifecycleObserver)
                }
                val viewModelStore = fragment.viewModelStore
                val currentViewModel = controller.viewModel
                val factory = NavViewModelDefaults.factory
                val extras = EmptyModelExtras.instance
                val provider = ModelProvider(viewModelStore, factory, extras)
                val modelClass = ClassRefs.of(ControllerViewModel::class.java)
                val className = modelClass.qualifiedName() ?: run {
                    Errors.invalidArgument("Local and anonymous classes can not be ViewModels")
                    return null
                }
                // The view model is replaced only when the fragment's store yields a different
                // instance than the controller already holds.
                if (currentViewModel != provider.get(
                        modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className
                    ) as ControllerViewModel
                ) {
                    // A different store after the graph has entries is an error. The view model
                    // must be set before setGraph.
                    if (!controller.backQueue.isEmpty()) {
                        Errors.invalidState("ViewModelStore should be set before setGraph call")
                        return null
                    }
                    val newProvider = ModelProvider(viewModelStore, factory, extras)
                    val newModelClass = ClassRefs.of(ControllerViewModel::class.java)
                    val newClassName = newModelClass.qualifiedName() ?: run {
                        Errors.invalidArgument("Local and anonymous classes can not be ViewModels")
                        return null
                    }
                    controller.viewModel = newProvider.get(
                        newModelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + newClassName
                    ) as ControllerViewModel
                }
                // The dialog navigator is registered before the fragment navigator, and both use
                // the child fragment manager.
                val dialogNavigator =
                    DialogFragmentNavigator(fragment.requireContext(), fragment.childFragmentManager)
                navigatorProvider.addNavigator(dialogNavigator)
                var containerId = fragment.id
                // A fragment with no id (0 or -1) hosts its destinations in
                // nav_host_fragment_container instead.
                if (containerId == 0 || containerId == -1) {
                    containerId = R.id.nav_host_fragment_container
                }
                navigatorProvider.addNavigator(
                    FragmentNavigator(fragment.requireContext(), fragment.childFragmentManager, containerId)
                )
                // consumeRestoredStateForKey returns this bundle once, so the state is read here
                // before the provider for the same key is registered.
                val navState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (navState != null) {
                    // The class loader must be set before any parcelable list is read from the
                    // bundle.
                    navState.classLoader = context.classLoader
                    val backStackStates = controller.backStackStates
                    if (navState.containsKey("android-support-nav:controller:navigatorState")) {
                        // A key that is present but does not hold a bundle is reported and then
                        // throws NullPointerException.
                        controller.navigatorStateToRestore = navState.getBundle("android-support-nav:controller:navigatorState")
                            ?: run {
                                CommonUtils.throwMissingSavedState("android-support-nav:controller:navigatorState")
                                throw NullPointerException()
                            }
                    } else {
                        controller.navigatorStateToRestore = null
                    }
                    // Without the key there is no back stack to restore, and the field is set to
                    // null.
                    controller.backStackToRestore = if (navState.containsKey("android-support-nav:controller:backStack")) AppHelpers.parcelableList(navState, "android-support-nav:controller:backStack").toTypedArray()
                    else null
                    // Cleared before restoring so that states from an earlier restore do not mix
                    // with these.
                    backStackStates.clear()
                    // Destination ids are restored only when both arrays are present. ids is read
                    // at each index of destIds, so it must be at least as long.
                    if (navState.containsKey("android-support-nav:controller:backStackDestIds") && navState.containsKey("android-support-nav:controller:backStackIds")) {
                        val destIds = navState.getIntArray("android-support-nav:controller:backStackDestIds") ?: run {
                            CommonUtils.throwMissingSavedState("android-support-nav:controller:backStackDestIds")
                            throw NullPointerException()
                        }
                        val ids = navState.getStringArrayList("android-support-nav:controller:backStackIds") ?: run {
                            CommonUtils.throwMissingSavedState("android-support-nav:controller:backStackIds")
                            throw NullPointerException()
                        }
                        for ((index, destId) in destIds.withIndex()) {
                            // An empty string is stored as null. If a destination id repeats, the
                            // later entry wins.
                            controller.backStackMap[destId] = if (ids[index] != "") ids[index] else null
                        }
                    }
                    if (navState.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = navState.getStringArrayList("android-support-nav:controller:backStackStates") ?: run {
                            CommonUtils.throwMissingSavedState("android-support-nav:controller:backStackStates")
                            throw NullPointerException()
                        }
                        for (id in stateIds) {
                            // An id listed without its own bundle is skipped rather than failing.
                            if (navState.containsKey("android-support-nav:controller:backStackStates:$id")) {
                                val backStackBundles = AppHelpers.parcelableList(navState, "android-support-nav:controller:backStackStates:$id")
                                val backStack = StateDeque(backStackBundles.size)
                                for (bundle in backStackBundles) {
                                    backStack.addLast(SavedEntryState(bundle as Bundle))
                                }
                                backStackStates[id] = backStack
                            }
                        }
                    }
                    // null when the key is absent
                    navController.deepLinkHandled = navState.getBoolean("android-support-nav:controller:deepLinkHandled", false).takeIf { handled -> handled || !navState.getBoolean("android-support-nav:controller:deepLinkHandled", true) } ?: false
                }
                // Registered only after the restore above, so the next save is taken from this
                // controller.
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", StateProvider(navController, 3))
                val graphIdState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphIdState != null) {
                    // A restored graph id takes priority over the one in the fragment arguments.
                    fragment.c = graphIdState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", StateProvider(fragment, 4))
                val id = fragment.c
                val graphInflater = navController.inflater
                // A c of 0 means no graph yet, so the arguments are tried. If they also give 0, no
                // graph is set.
                if (id != 0) {
                    controller.setGraph((graphInflater.value as GraphInflater).inflate(id), null)
                } else {
                    // Missing arguments are treated as an empty bundle, which yields graph id 0.
                    val arguments = fragment.arguments ?: Bundle()
                    val graphId = arguments.getInt("android-support-nav:fragment:graphId")
                    val startDestinationArguments = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (graphId != 0) {
                        controller.setGraph((graphInflater.value as GraphInflater).inflate(graphId), startDestinationArguments)
                    }
                }
                navController
            }

            4 -> {
                val chatHolder = captured as ChatHolder
                // With no callback attached, nothing happens and Unit is returned.
                val tag = chatHolder.callback as ChatCallback? ?: return Unit
                val binding = tag.fragment as NewChatFragment
                if (AppHelpers.isFragmentActive(binding)) {
                    AppHelpers.showMessageOnUi(binding, AppHelpers.getFragmentString(binding, R.string.response_flagged))
                    AppHelpers.shareText(binding, "chat_flag_clicked")
                    // A sheet that is already open blocks a second one. isSafe is checked again
                    // after the message and the event.
                    if (AppHelpers.isFragmentActive(binding) && binding.feedbackDialog == null) {
                        binding.context?.let { context ->
                            AppHelpers.shareText(binding, "chat_feedback_sheet")
                            binding.feedbackDialog = ChatBottomSheetDialog(context, R.style.CustomAlertDialog)
                            val sheetBinding = ChatDeleteSheetBinding.inflate(LayoutInflater.from(context))
                            val noButton: View = sheetBinding.noButton as TextView
                            val yesButton: View = sheetBinding.yesButton as TextView
                            val submitButton: View = sheetBinding.submitButton as TextView
                            // -1 for both sizes makes the window fill the screen. The transparent
                            // background lets the sheet's own shape show.
                            binding.feedbackDialog?.window?.setLayout(-1, -1)
                            binding.feedbackDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                            binding.feedbackDialog?.behavior?.state = 3
                            binding.feedbackDialog?.setContentView(sheetBinding.root as ConstraintLayout)
                            binding.feedbackDialog?.setCancelable(true)
                            binding.feedbackDialog?.setOnCancelListener(DialogCancelListener(binding, 0))
                            binding.feedbackDialog?.setOnDismissListener(DialogDismissListener(binding, 0))
                            // The sheet opens on the yes/no question with submit hidden. The click
                            // handlers below decide what shows next.
                            submitButton.visibility = View.GONE
                            yesButton.visibility = View.VISIBLE
                            noButton.visibility = View.VISIBLE
                            (sheetBinding.iconImage as ImageView).setImageResource(R.drawable.robot_neutral)
                            (sheetBinding.titleText as TextView).text =
                                AppHelpers.getFragmentString(binding, R.string.were_the_results_relevant)
                            (sheetBinding.descriptionText as TextView).text =
                                AppHelpers.getFragmentString(binding, R.string.your_feedback_is_important_for_our_improvement)
                            AppConfig.setClickHandler(submitButton, NewChatFragmentClickAction(binding, 9))
                            AppConfig.setClickHandler(sheetBinding.closeButton as ImageView, NewChatFragmentClickAction(binding, 10))
                            AppConfig.setClickHandler(yesButton, FeedbackClick(binding, sheetBinding, 0))
                            AppConfig.setClickHandler(noButton, FeedbackClick(binding, sheetBinding, 1))
                            // CancellationException is rethrown so coroutine cancellation still
                            // propagates. Any other failure to show is only logged.
                            try {
                                // isSafe is checked again right before show, since the fragment
                                // may have changed state while the sheet was built.
                                if (AppHelpers.isFragmentActive(binding)) binding.feedbackDialog?.show()
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Throwable) {
                                Log.e("ExceptionCaught", "Exception", e)
                            }
                        }
                    }
                }
                Unit
            }

            5 -> {
                // Runs the wrapped action synchronously and always returns Unit, whatever the
                // action returns.
                val defaultConstraints = captured as FragmentAction
                defaultConstraints.invoke()
                Unit
            }

            6 -> {
                (captured as DeferredAction).execute()
                Unit
            }

            // Builds an object-kind descriptor named "kotlin.Unit" with no type parameters.
            7 -> DescriptorBuilders.build(
                "kotlin.Unit",
                ObjectKind.INSTANCE,
                arrayOf<Descriptor>(),
                BuilderLambda(captured as SingletonSerializer, 23)
            )

            8 -> OwnerAdapter(captured as SourceOwner)

            9 -> {
                val openRequest = captured as OpenRequest
                openRequest.opener.open(openRequest.target)
            }

            10 -> Pl.a(captured as Fa)

            11 -> {
                val serializer = captured as OpenSerializer
                val descriptor = DescriptorBuilders.build(
                    "kotlinx.serialization.Polymorphic",
                    OpenPolymorphicKind.INSTANCE,
                    arrayOf<Descriptor>(),
                    BuilderLambda(serializer, 25)
                )
                // The polymorphic descriptor is wrapped together with the serializer's base class.
                ClassBoundDescriptor(descriptor, serializer.baseClass)
            }

            // Each call returns a new random UUID string, so the result is never cached.
            12 -> UUID.randomUUID().toString()
            13 -> PurchaseDaoImpl(captured as PurchaseDatabase_Impl)
            14 -> {
                val filterResources = captured as ClassLoaderFileSystem
                val filterLoader = filterResources.classLoader
                val filterFS = filterResources.systemFileSystem
                // getResources("") lists classpath roots. Only those with the "file" protocol are
                // kept, each mapped to the system file system.
                val rootEntries = Collections.list(filterLoader.getResources("")).mapNotNull { url ->
                    if (url.protocol == "file") filterFS to PathFactory.fromFile(File(url.toURI())) else null
                }
                // Archives are found through each MANIFEST.MF resource. URLs that are not
                // "jar:file:", or that have no "!", are skipped.
                val jarEntries = Collections.list(filterLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val urlString = url.toString()
                    if (urlString.startsWith("jar:file:")) {
                        val index = urlString.indexOf("!")
                        if (index != -1) {
                            // substring(4, index) drops the leading "jar:" and cuts at "!". For
                            // example, "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives
                            // "file:/a/b.jar".
                            val zipPath = PathFactory.fromFile(File(URI.create(urlString.substring(4, index))))
                            val fileHandle = filterFS.openReadOnly(zipPath)
                            val zipFileSystem = try {
                                val size = fileHandle.size()
                                // The shortest possible record is 22 bytes, so a file under 22
                                // bytes is rejected at once. When the comment is empty the record
                                // starts exactly 22 bytes before the end.
                                var scanOffset = size - 22L
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // The comment length is a 16-bit field, so the record can start at
                                // most 22 + 65535 = 65558 bytes before the end. The search stops
                                // there.
                                val scanFloor = Math.max(size - 65558L, 0L)
                                // Assigned just before the loop breaks. Every other way out of the
                                // loop throws, so it is always set after the loop.
                                lateinit var record: CentralDirectoryEnd
                                var commentByteCount = 0
                                // scan backwards for the end of central directory record
                                while (true) {
                                    val source = SourceReader(fileHandle.source(scanOffset))
                                    try {
                                        // Every offset from size - 22 down to scanFloor is tried,
                                        // and a fresh source is opened each time. For a 1000-byte
                                        // file that is offsets 978 down to 0. For a 100000-byte
                                        // file it is 99978 down to 34442.
                                        if (source.readIntLe() == 101010256) {
                                            // Values are masked with 0xffff so these 16-bit fields
                                            // read as unsigned and cannot go negative.
                                            val diskNumber = source.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            // Entries on this disk must equal the total entry
                                            // count, and both disk numbers must be 0. Multi-disk
                                            // archives are rejected.
                                            if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong() ||
                                                diskNumber != 0 || diskWithCentralDir != 0
                                            ) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips a 4-byte field that this reader does not use,
                                            // so that the offset is read next.
                                            source.skip(4L)
                                            // Masked to read the 32-bit offset as unsigned. A
                                            // value of 0x80000000 or more stays positive.
                                            val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                            commentByteCount = source.readShortLe().toInt() and 0xffff
                                            record = CentralDirectoryEnd(entryCount, centralDirectoryOffset, commentByteCount)
                                            // The comment is read only to consume it. The text is
                                            // discarded, but its length is kept for the record.
                                            source.readUtf8(commentByteCount.toLong())
                                            break
                                        }
                                    } finally {
                                        source.close()
                                    }
                                    scanOffset -= 1L
                                    if (scanOffset < scanFloor) {
                                        // The check comes after the decrement, so scanFloor itself
                                        // is still tried before the search gives up.
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // a zip64 locator right before the record points to the zip64 record
                                val zip64LocatorOffset = scanOffset - 20L
                                // The locator is 20 bytes long. If the record sits 20 bytes or
                                // less from the start, no zip64 lookup is made.
                                if (zip64LocatorOffset > 0L) {
                                    SourceReader(fileHandle.source(zip64LocatorOffset)).use { locatorSource ->
                                        if (locatorSource.readIntLe() == 117853008) {
                                            val diskWithCentralDir = locatorSource.readIntLe()
                                            val zip64RecordOffset = locatorSource.readLongLe()
                                            // The total disk count must be 1 and the central
                                            // directory must be on disk 0. Anything else counts as
                                            // spanned.
                                            if (locatorSource.readIntLe() != 1 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            SourceReader(fileHandle.source(zip64RecordOffset)).use { zip64Source ->
                                                val signature = zip64Source.readIntLe()
                                                // The locator's offset must land on a zip64 record.
                                                // Otherwise the exception names both signatures in
                                                // hex.
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipFormat.toHexString(101075792) +
                                                            " but was " + ZipFormat.toHexString(signature)
                                                    )
                                                }
                                                // Skips 12 bytes of header fields that this reader
                                                // does not need before the disk numbers.
                                                zip64Source.skip(12L)
                                                val diskNumber = zip64Source.readIntLe()
                                                val diskWithCentralDirStart = zip64Source.readIntLe()
                                                val entryCount = zip64Source.readLongLe()
                                                if (entryCount != zip64Source.readLongLe() ||
                                                    diskNumber != 0 || diskWithCentralDirStart != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips an 8-byte field before the 64-bit central
                                                // directory offset.
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset = zip64Source.readLongLe()
                                                // The zip64 record replaces the classic one. The
                                                // comment length is carried over from the classic
                                                // record.
                                                record = CentralDirectoryEnd(entryCount, centralDirectoryOffset, commentByteCount)
                                            }
                                        }
                                    }
                                }
                                // read the central directory entries
                                val entries = ArrayList<ZipEntryRecord>()
                                SourceReader(fileHandle.source(record.centralDirectoryOffset)).use { directorySource ->
                                    var entryIndex = 0L
                                    val entryCount = record.entryCount
                                    while (entryIndex < entryCount) {
                                        val entry = ZipFormat.readEntry(directorySource)
                                        // A local header must come before the central directory.
                                        // An entry that points at or past it fails the whole
                                        // archive.
                                        if (entry.offset >= record.centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Only entries accepted by EntryFilter.keepPath are
                                        // indexed. The others are read and then dropped.
                                        if (EntryFilter.keepPath(entry.canonicalPath)) {
                                            entries.add(entry)
                                        }
                                        entryIndex += 1L
                                    }
                                }
                                // If anything in the try throws, the handle is closed. A close
                                // error is attached as suppressed and the original error is
                                // rethrown.
                                ZipArchiveFileSystem(zipPath, filterFS, ZipFormat.buildIndex(entries))
                            } catch (e: Throwable) {
                                try {
                                    fileHandle.close()
                                } catch (closeError: Throwable) {
                                    e.addSuppressed(closeError)
                                }
                                throw e
                            }
                            // a failure to close after a successful read is ignored
                            try {
                                fileHandle.close()
                            } catch (ignored: Throwable) {
                            }
                            zipFileSystem to ClassLoaderFileSystem.ROOT
                        } else null
                    } else null
                }
                // Directory roots come before archives in the result, so a directory wins when
                // both hold the same path.
                rootEntries + jarEntries
            }

            // Reading value here forces the lazy dependency on each call.
            15 -> DependencyWrapper(((captured as DependencyHolder).dependency as LazyDependency).value as Dependency)
            16 -> {
                (captured as Runnable).run()
                Unit
            }

            17 -> (captured as Callable<*>).call()
            18 -> ModelStoreOwnerSupport.setUp(captured as ModelStoreOwner)
            19 -> {
                val owner = captured as StateRegistryOwner
                owner.lifecycle.addObserver(StateRegistryObserver(owner, 0))
                Unit
            }
            20 -> {
                val seeAllAiBotFragment = captured as SeeAllAiBotFragment
                // A failure while logging is caught, so the back handling below still runs.
                try {
                    seeAllAiBotFragment.context?.let {
                        AnalyticsLogger.logEvent(it, "see_all_back_btn")
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
                // Back is handled only while the fragment has an activity. Otherwise nothing
                // happens.
                seeAllAiBotFragment.activity?.let {
                    ScreenActions.handleBack(it, false, "SeeAllFriends", FragmentCallback(seeAllAiBotFragment, 7), 126)
                }
                Unit
            }

            // Returns the captured value unchanged.
            21 -> captured
            22 -> {
                val contentHolder = captured as DescriptorImpl
                DescriptorUtils.describe(contentHolder, contentHolder.elements)
            }

            23 -> {
                val list = captured as ArrayList<*>
                // Only the first element is used. An empty list throws IndexOutOfBoundsException.
                val firstHolder = list.get(0) as LazyEntry
                firstHolder.compute()
            }

            24 -> {
                val tasksFragment = captured as AllTasksFragment
                // Ids are grouped: 1-7 online, 11-16 communication, 21-28 education. The single
                // 1001 "add" item sits at index 2.
                listOf(
                    TaskItem(
                        1,
                        R.drawable.ot1,
                        AppHelpers.getFragmentString(tasksFragment, R.string.twitter_profile),
                        AppHelpers.getFragmentString(tasksFragment, R.string.craft_compelling_twitter_posts)
                    ),
                    TaskItem(
                        2,
                        R.drawable.ot2,
                        AppHelpers.getFragmentString(tasksFragment, R.string.linkedin_profile),
                        AppHelpers.getFragmentString(tasksFragment, R.string.create_memorable_posts_on_linkedin)
                    ),
                    TaskItem(
                        1001,
                        R.drawable.info_icon,
                        "add",
                        "add description"
                    ),
                    TaskItem(
                        3,
                        R.drawable.ot2,
                        AppHelpers.getFragmentString(tasksFragment, R.string.job_search),
                        AppHelpers.getFragmentString(tasksFragment, R.string.make_your_linkedin_cover_letter_stand_out)
                    ),
                    TaskItem(
                        4,
                        R.drawable.tiktok_ic,
                        AppHelpers.getFragmentString(tasksFragment, R.string.tiktok),
                        AppHelpers.getFragmentString(tasksFragment, R.string.boost_your_tiktok_views_with_appealing_captions)
                    ),
                    TaskItem(
                        5,
                        R.drawable.ot4,
                        AppHelpers.getFragmentString(tasksFragment, R.string.facebook),
                        AppHelpers.getFragmentString(tasksFragment, R.string.stand_out_on_facebook_with_unique_posts)
                    ),
                    TaskItem(
                        6,
                        R.drawable.ot5,
                        AppHelpers.getFragmentString(tasksFragment, R.string.captions),
                        AppHelpers.getFragmentString(tasksFragment, R.string.come_up_with_engaging_captions_for_instagram)
                    ),
                    TaskItem(
                        7,
                        R.drawable.ot6,
                        AppHelpers.getFragmentString(tasksFragment, R.string.virality),
                        AppHelpers.getFragmentString(tasksFragment, R.string.write_a_killer_description_for_your_youtube_video)
                    ),
                    // COMMUNICATION TASKS
                    TaskItem(
                        11,
                        R.drawable.ct1,
                        AppHelpers.getFragmentString(tasksFragment, R.string.care),
                        AppHelpers.getFragmentString(tasksFragment, R.string.catch_up_on_how_your_partner_s_day_went)
                    ),
                    TaskItem(
                        12,
                        R.drawable.ct2,
                        AppHelpers.getFragmentString(tasksFragment, R.string.support),
                        AppHelpers.getFragmentString(tasksFragment, R.string.send_your_crush_a_comforting_message)
                    ),
                    TaskItem(
                        13,
                        R.drawable.ct3,
                        AppHelpers.getFragmentString(tasksFragment, R.string.friend_zone),
                        AppHelpers.getFragmentString(tasksFragment, R.string.politely_them_you_just_want_to_be_friends)
                    ),
                    TaskItem(
                        14,
                        R.drawable.ct4,
                        AppHelpers.getFragmentString(tasksFragment, R.string.reply_ideas),
                        AppHelpers.getFragmentString(tasksFragment, R.string.explore_possible_replies_to_your_partner_s_message)
                    ),
                    TaskItem(
                        15,
                        R.drawable.ct6,
                        AppHelpers.getFragmentString(tasksFragment, R.string.admiration),
                        AppHelpers.getFragmentString(tasksFragment, R.string.learn_the_art_of_complimenting)
                    ),
                    TaskItem(
                        16,
                        R.drawable.ct5,
                        AppHelpers.getFragmentString(tasksFragment, R.string.coffee_date),
                        AppHelpers.getFragmentString(tasksFragment, R.string.ask_your_crush_out_for_a_coffee)
                    ),
                    // EDUCATION TASK
                    TaskItem(
                        21,
                        R.drawable.et1,
                        AppHelpers.getFragmentString(tasksFragment, R.string.essay),
                        AppHelpers.getFragmentString(tasksFragment, R.string.have_a_typical_structured_essay_written_especially)
                    ),
                    TaskItem(
                        22,
                        R.drawable.et2,
                        AppHelpers.getFragmentString(tasksFragment, R.string.rewriting),
                        AppHelpers.getFragmentString(tasksFragment, R.string.create_unique_rewrites_with_high_text_authenticity)
                    ),
                    TaskItem(
                        23,
                        R.drawable.et3,
                        AppHelpers.getFragmentString(tasksFragment, R.string.math),
                        AppHelpers.getFragmentString(tasksFragment, R.string.have_any_question_solved_in_a_flash)
                    ),
                    TaskItem(
                        24,
                        R.drawable.et4,
                        AppHelpers.getFragmentString(tasksFragment, R.string.text_check),
                        AppHelpers.getFragmentString(tasksFragment, R.string.check_any_text_for_spelling_and_grammatical)
                    ),
                    TaskItem(
                        25,
                        R.drawable.et5,
                        AppHelpers.getFragmentString(tasksFragment, R.string.translation),
                        AppHelpers.getFragmentString(tasksFragment, R.string.translate_texts_into_any_language)
                    ),
                    TaskItem(
                        26,
                        R.drawable.et6,
                        AppHelpers.getFragmentString(tasksFragment, R.string.literature),
                        AppHelpers.getFragmentString(tasksFragment, R.string.recommend_books_on_a_topic)
                    ),
                    TaskItem(
                        27,
                        R.drawable.et7,
                        AppHelpers.getFragmentString(tasksFragment, R.string.coding),
                        AppHelpers.getFragmentString(tasksFragment, R.string.understand_the_purpose_and_function_of_any)
                    ),
                    TaskItem(
                        28,
                        R.drawable.et8,
                        AppHelpers.getFragmentString(tasksFragment, R.string.chemistry),
                        AppHelpers.getFragmentString(tasksFragment, R.string.have_any_chemical_equation_balanced_in_flash)
                    )
                )
            }

            25 -> {
                val taskBehaviour = captured as TaskCommunicationFragment
                // The communication subset (11-16) with the 1001 "add" item at index 2, as in the
                // full list.
                listOf(
                    // COMMUNICATION TASKS
                    TaskItem(
                        11,
                        R.drawable.ct1,
                        AppHelpers.getFragmentString(taskBehaviour, R.string.care),
                        AppHelpers.getFragmentString(taskBehaviour, R.string.catch_up_on_how_your_partner_s_day_went)
                    ),
                    TaskItem(
                        12,
                        R.drawable.ct2,
                        AppHelpers.getFragmentString(taskBehaviour, R.string.support),
                        AppHelpers.getFragmentString(taskBehaviour, R.string.send_your_crush_a_comforting_message)
                    ),
                    TaskItem(
                        1001,
                        R.drawable.info_icon,
                        "add",
                        "add description"
                    ),
                    TaskItem(
                        13,
                        R.drawable.ct3,
                        AppHelpers.getFragmentString(taskBehaviour, R.string.friend_zone),
                        AppHelpers.getFragmentString(taskBehaviour, R.string.politely_them_you_just_want_to_be_friends)
                    ),
                    TaskItem(
                        14,
                        R.drawable.ct4,
                        AppHelpers.getFragmentString(taskBehaviour, R.string.reply_ideas),
                        AppHelpers.getFragmentString(taskBehaviour, R.string.explore_possible_replies_to_your_partner_s_message)
                    ),
                    TaskItem(
                        15,
                        R.drawable.ct6,
                        AppHelpers.getFragmentString(taskBehaviour, R.string.admiration),
                        AppHelpers.getFragmentString(taskBehaviour, R.string.learn_the_art_of_complimenting)
                    ),
                    TaskItem(
                        16,
                        R.drawable.ct5,
                        AppHelpers.getFragmentString(taskBehaviour, R.string.coffee_date),
                        AppHelpers.getFragmentString(taskBehaviour, R.string.ask_your_crush_out_for_a_coffee)
                    )
                )
            }

            26 -> {
                val taskEducationFragment = captured as TaskEducationFragment
                // The education subset (21-28) with the 1001 "add" item at index 2.
                listOf(
                    // EDUCATION TASK
                    TaskItem(
                        21,
                        R.drawable.et1,
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.essay),
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.have_a_typical_structured_essay_written_especially)
                    ),
                    TaskItem(
                        22,
                        R.drawable.et2,
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.rewriting),
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.create_unique_rewrites_with_high_text_authenticity)
                    ),
                    TaskItem(
                        1001,
                        R.drawable.info_icon,
                        "add",
                        "add description"
                    ),
                    TaskItem(
                        23,
                        R.drawable.et3,
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.math),
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.have_any_question_solved_in_a_flash)
                    ),
                    TaskItem(
                        24,
                        R.drawable.et4,
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.text_check),
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.check_any_text_for_spelling_and_grammatical)
                    ),
                    TaskItem(
                        25,
                        R.drawable.et5,
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.translation),
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.translate_texts_into_any_language)
                    ),
                    TaskItem(
                        26,
                        R.drawable.et6,
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.literature),
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.recommend_books_on_a_topic)
                    ),
                    TaskItem(
                        27,
                        R.drawable.et7,
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.coding),
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.understand_the_purpose_and_function_of_any)
                    ),
                    TaskItem(
                        28,
                        R.drawable.et8,
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.chemistry),
                        AppHelpers.getFragmentString(taskEducationFragment, R.string.have_any_chemical_equation_balanced_in_flash)
                    )
                )
            }

            27 -> {
                val tasksFragment = captured as TaskOnlineWorldFragment
                // The online subset (1-7) with the 1001 "add" item at index 2.
                listOf(
                    // ONLINE TASKS
                    TaskItem(
                        1,
                        R.drawable.ot1,
                        AppHelpers.getFragmentString(tasksFragment, R.string.twitter_profile),
                        AppHelpers.getFragmentString(tasksFragment, R.string.craft_compelling_twitter_posts)
                    ),
                    TaskItem(
                        2,
                        R.drawable.ot2,
                        AppHelpers.getFragmentString(tasksFragment, R.string.linkedin_profile),
                        AppHelpers.getFragmentString(tasksFragment, R.string.create_memorable_posts_on_linkedin)
                    ),
                    TaskItem(
                        1001,
                        R.drawable.info_icon,
                        "add",
                        "add description"
                    ),
                    TaskItem(
                        3,
                        R.drawable.ot2,
                        AppHelpers.getFragmentString(tasksFragment, R.string.job_search),
                        AppHelpers.getFragmentString(tasksFragment, R.string.make_your_linkedin_cover_letter_stand_out)
                    ),
                    TaskItem(
                        4,
                        R.drawable.tiktok_ic,
                        AppHelpers.getFragmentString(tasksFragment, R.string.tiktok),
                        AppHelpers.getFragmentString(tasksFragment, R.string.boost_your_tiktok_views_with_appealing_captions)
                    ),
                    TaskItem(
                        5,
                        R.drawable.ot4,
                        AppHelpers.getFragmentString(tasksFragment, R.string.facebook),
                        AppHelpers.getFragmentString(tasksFragment, R.string.stand_out_on_facebook_with_unique_posts)
                    ),
                    TaskItem(
                        6,
                        R.drawable.ot5,
                        AppHelpers.getFragmentString(tasksFragment, R.string.captions),
                        AppHelpers.getFragmentString(tasksFragment, R.string.come_up_with_engaging_captions_for_instagram)
                    ),
                    TaskItem(
                        7,
                        R.drawable.ot6,
                        AppHelpers.getFragmentString(tasksFragment, R.string.virality),
                        AppHelpers.getFragmentString(tasksFragment, R.string.write_a_killer_description_for_your_youtube_video)
                    )
                )
            }

            28 -> {
                UniversalRequestDataStoreProvider.a(captured as UniversalRequestDataStoreProvider)
            }

            else -> {
                val v2 = captured as V2
                V2.a(v2)
            }
        }
    }
}
