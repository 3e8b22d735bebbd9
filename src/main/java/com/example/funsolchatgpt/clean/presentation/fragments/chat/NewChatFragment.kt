/*
 * Drives the chat screen. On view creation it wires the adapter and the buttons to numbered click
 * actions, then either restores the conversation the session view model still holds or asks that
 * view model to load or start one, with NewChatFragmentListener receiving the result. Sending
 * validates the prompt before a coroutine does the request. Each sheet and popup field holds at
 * most one open dialog. The view-bound fields are nulled in onDestroyView, so every method that
 * touches views returns early once binding is gone.
 */
package com.example.funsolchatgpt.clean.presentation.fragments.chat

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.aski.chatgpt.ai.chatbot.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.AppHelpers
import unnamed.BackPressHandler
import unnamed.ChatAdapter
import unnamed.ChatFragmentCallback
import unnamed.ChatMorePopupBinding
import unnamed.ChatSessionViewModel
import unnamed.CoroutineJob
import unnamed.DialogBinding
import unnamed.InputBarBinding
import unnamed.InterstitialAdManager
import unnamed.LimitSheetBinding
import unnamed.LoadingDialog
import unnamed.MessageCountHolder
import unnamed.NavigationViewModel
import unnamed.NewChatBinding
import unnamed.NewChatFragmentClickAction
import unnamed.NewChatFragmentListener
import unnamed.PromptValidator
import unnamed.SuspendTask2
import unnamed.TaskRunnable6
import unnamed.newChatViewModelComponent
import java.util.concurrent.CancellationException

/**
 * The chat: sends the prompt to the v3 chat API and shows each prompt with its reply. The session
 * and model come from the activity's ChatSessionViewModel (a null session starts a new one).
 */
class NewChatFragment : Fragment() {
    /**
     * Nullable rather than lateinit, so a callback that arrives after the view is destroyed finds
     * null and stops instead of throwing.
     */
    @JvmField
    var binding: NewChatBinding? = null
    var chatAdapter: ChatAdapter? = null

    /**
     * The store, extras and factory lambdas come from newChatViewModelComponent with an index, 0
     * to 2 here and 3 to 5 below. They run only on first access, and a lambda that yields another
     * type fails its cast at that point.
     */
    @JvmField
    val sharedViewModel = createViewModelLazy(NavigationViewModel::class, { newChatViewModelComponent(0) as androidx.lifecycle.ViewModelStore }, { newChatViewModelComponent(1) as androidx.lifecycle.viewmodel.CreationExtras }, { newChatViewModelComponent(2) as androidx.lifecycle.ViewModelProvider.Factory })
    private val sessionViewModel = createViewModelLazy(ChatSessionViewModel::class, { newChatViewModelComponent(3) as androidx.lifecycle.ViewModelStore }, { newChatViewModelComponent(4) as androidx.lifecycle.viewmodel.CreationExtras }, { newChatViewModelComponent(5) as androidx.lifecycle.ViewModelProvider.Factory })

    // The sheets; each field is cleared when its sheet closes, so the next tap builds a new one.
    @JvmField
    var warningSheet: Dialog? = null
    @JvmField
    var promptSheet: BottomSheetDialog? = null
    @JvmField
    var deleteSheet: BottomSheetDialog? = null
    var limitSheet: BottomSheetDialog? = null
    var characterLimitDialog: BottomSheetDialog? = null
    var feedbackDialog: BottomSheetDialog? = null
    var popupWindow: PopupWindow? = null
    val progressDialog = LoadingDialog()
    @JvmField
    var pendingJob: CoroutineJob? = null
    @JvmField
    var permissionLauncher: ActivityResultLauncher<Intent>? = null
    private var backCallback: BackPressHandler? = null

    /**
     * Reads sessionViewModel, creating it on the first call; every session access in this class
     * goes through here.
     */
    fun chatViewModel(): ChatSessionViewModel = sessionViewModel.value

    /**
     * registerForActivityResult must be called before the fragment is started, which is why the
     * recognizer launcher is registered here and not when the mic is tapped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The recognizer's first result goes into the prompt field.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val spoken = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            // A cancelled or empty recognition leaves the prompt as it was. binding is null if the
            // view was destroyed while the recognizer was open, and then the result is dropped.
            if (spoken != null) binding?.inputField?.setText(spoken)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NewChatBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // A reply's copy (GradientTaskAction 3) and flag (TaskListSupplier 4) buttons reach this screen through these.
        chatAdapter = ChatAdapter(R.drawable.chat_gpt_icon).also {
            it.dataSource = MessageCountHolder(this, 1)
            it.callback = NewChatFragmentClickAction(this, 19)
        }
        b.chatRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        b.chatRecyclerView.adapter = chatAdapter
        // A session (history, AI friends) or model (home) handed over replaces the chat shown, once.
        arguments?.takeIf { it.containsKey("sessionId") || it.containsKey("model") }?.let {
            chatViewModel().sessionId = it.getString("sessionId")
            chatViewModel().model = it.getString("model")
            // Clearing the held items makes the empty check below load the handed-over session
            // instead of showing the previous chat.
            chatViewModel().adapterItems.clear()
            // The keys are removed after use so that recreating the view, for example on return
            // from another screen, keeps the chat under way rather than resetting it again.
            it.remove("sessionId")
            it.remove("model")
        }
        // With no model set the title is empty; a character below overrides it.
        b.modelName.text = chatViewModel().model ?: ""
        // A character's chat (AI friends) is headed by the character's name.
        (arguments?.getSerializable("character") as? unnamed.CharacterData)?.let { b.modelName.text = unnamed.TypefaceConsumer.getPersonaName(it, requireContext()) }
        AppConfig.setClickHandler(b.backButton, NewChatFragmentClickAction(this, 8))
        AppConfig.setClickHandler(b.suggestionButton, NewChatFragmentClickAction(this, 1))
        AppConfig.setClickHandler(b.sendButton, NewChatFragmentClickAction(this, 15))
        AppConfig.setClickHandler(b.micButton, NewChatFragmentClickAction(this, 16))
        AppConfig.setClickHandler(b.premiumButton, NewChatFragmentClickAction(this, 17))
        b.moreButton.setOnClickListener { showMoreMenu(it) }
        // Registered with viewLifecycleOwner, so it goes away with the view. It is enabled from
        // the start and takes back presses while the chat is shown.
        backCallback = BackPressHandler(16, this, true).also {
            it.isEnabled = true
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
        // A chat left open shows what it had; otherwise its session is loaded or started.
        if (chatViewModel().adapterItems.isEmpty()) {
            chatViewModel().execute(NewChatFragmentListener(this), null)
        } else {
            showConversation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup is dismissed because its anchor view is going away. Nulling binding and the
        // adapter lets the old views be collected while the fragment instance outlives its view.
        backCallback?.remove()
        backCallback = null
        popupWindow?.dismiss()
        popupWindow = null
        binding = null
        chatAdapter = null
    }

    /**
     * An empty prompt gets the app's message, a long one the character-limit sheet and one with a
     * blocked word the warning sheet; the quota is checked when it is sent.
     */
    fun sendQuery() {
        val b = binding ?: return
        // Trimming first means input of only spaces counts as empty and the limit is measured
        // without outer whitespace, so "  hi " is validated and sent as "hi".
        val text = b.inputField.text.toString().trim()
        // The checks run in order and only the first that fails shows its sheet, so a too-long
        // prompt that also holds a blocked word gets the character-limit sheet.
        when {
            text.isEmpty() -> AppHelpers.showMessageOnUi(this, AppHelpers.getFragmentString(this, R.string.empty_query))
            !PromptValidator.isWithinLimit(text) -> showCharacterLimitDialog()
            // Each blocked word is matched as a case-insensitive substring anywhere in the prompt,
            // so it also counts inside a longer word; any stops at the first match.
            AppConfig.blockedWords.any { text.contains(it.toString(), ignoreCase = true) } -> showWarningSheet()
            else -> viewLifecycleOwner.lifecycleScope.launch(AppConfig.appScope) {
                // SuspendTask2 gets the input field, this fragment and the already trimmed text,
                // not the raw field contents.
                SuspendTask2(InputBarBinding(b.inputField), this@NewChatFragment, text, 22).invoke(this)
            }
        }
    }

    // The back button and back press: after the interstitial, home.
    fun requestNotifications() {
        // A detached fragment has no activity to show the ad in, so nothing happens, not even the
        // return home.
        val activity = activity ?: return
        InterstitialAdManager.showAndLoadWithCapping(activity, false, "ChatBack", ChatFragmentCallback(this, 0), 126)
    }

    // Clear chat: a new session replaces the one shown.
    fun fetchConversation() {
        // Order matters: execute reads the session id, so it must be null before the call or the
        // old session is fetched again. Clearing the items drops the old messages it held.
        chatViewModel().sessionId = null
        chatViewModel().adapterItems.clear()
        chatViewModel().execute(NewChatFragmentListener(this), null)
    }

    /**
     * Empties only the adapter's list, not the view model's, so the held conversation is still
     * there for showConversation.
     */
    fun showLoading() {
        (chatAdapter?.items as ArrayList<Any?>?)?.clear()
        chatAdapter?.notifyDataSetChanged()
    }

    // The loaded session's messages replace what the list shows.
    fun showConversation() {
        // Returns early when the adapter is gone, as after onDestroyView.
        val items = chatAdapter?.items as ArrayList<Any?>? ?: return
        // The list is replaced wholesale and notifyDataSetChanged redraws every row, so this works
        // for any change in the messages but gives no item animations.
        items.clear()
        items.addAll(chatViewModel().adapterItems)
        chatAdapter?.notifyDataSetChanged()
        scrollToLatest()
    }

    fun scrollToLatest() {
        val b = binding ?: return
        val adapter = chatAdapter ?: return
        // Posting runs the scroll on a later turn of the main thread's queue, after the
        // RecyclerView has taken in the change; TaskRunnable6 gets the adapter and binding
        // captured now.
        b.chatRecyclerView.post(TaskRunnable6(this, adapter, b))
    }

    // Suggestions are for an empty chat.
    fun refreshChatState() {
        // With no adapter the count is taken as 0, so the suggestion button shows.
        binding?.suggestionButton?.visibility = if ((chatAdapter?.itemCount ?: 0) == 0) View.VISIBLE else View.GONE
    }

    private fun showMoreMenu(anchor: View) {
        // A second tap while the menu is open does nothing; the dismiss listener below clears the
        // field so the next tap opens a new menu.
        if (popupWindow != null) return
        val menu = ChatMorePopupBinding.inflate(layoutInflater)
        // Being focusable, the popup takes key input, so a back press closes it first and fires
        // the dismiss listener.
        popupWindow = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setOnDismissListener { popupWindow = null }
            showAsDropDown(anchor)
        }
        AppConfig.setClickHandler(menu.shareChatText, NewChatFragmentClickAction(this, 12))
        AppConfig.setClickHandler(menu.clearChatText, NewChatFragmentClickAction(this, 11))
    }

    private fun showWarningSheet() {
        val context = context ?: return
        // There is at most one warning sheet: a send while one is open, or after the fragment
        // stops being active, shows nothing.
        if (warningSheet != null || !AppHelpers.isFragmentActive(this)) return
        val sheet = DialogBinding.inflate(LayoutInflater.from(context))
        warningSheet = Dialog(context, R.style.CustomAlertDialog).apply {
            setContentView(sheet.root)
            // A transparent window background lets the layout's own shape show instead of the
            // dialog's default frame.
            window?.setBackgroundDrawable(ColorDrawable(0))
            setOnDismissListener { warningSheet = null }
        }
        AppConfig.setClickHandler(sheet.actionButton, NewChatFragmentClickAction(this, 0))
        warningSheet?.show()
    }

    private fun showCharacterLimitDialog() {
        val context = context ?: return
        // Same guard as the warning sheet: one dialog at a time, and only while the fragment is
        // active.
        if (characterLimitDialog != null || !AppHelpers.isFragmentActive(this)) return
        val sheet = LimitSheetBinding.inflate(LayoutInflater.from(context))
        sheet.titleText.text = getString(R.string.prompt_too_long)
        sheet.messageText.text = getString(R.string.prompts_are_limited_to_500_characters_premium_allows_2000)
        characterLimitDialog = BottomSheetDialog(context, R.style.CustomAlertDialog).apply {
            setContentView(sheet.root)
            window?.setBackgroundDrawable(ColorDrawable(0))
            setOnDismissListener { characterLimitDialog = null }
        }
        AppConfig.setClickHandler(sheet.closeButton, NewChatFragmentClickAction(this, 2))
        AppConfig.setClickHandler(sheet.primaryAction, NewChatFragmentClickAction(this, 3))
        AppConfig.setClickHandler(sheet.secondaryAction, NewChatFragmentClickAction(this, 4))
        characterLimitDialog?.show()
    }

    companion object {
        // Each closes one sheet while the fragment can still touch its dialogs.
        private fun close(fragment: NewChatFragment, dialog: Dialog?) {
            // CancellationException is rethrown so a cancelled coroutine stays cancelled; any
            // other failure from dismiss is logged and swallowed.
            try {
                // The dialog is dismissed only while the fragment is active; otherwise it is left
                // as it is, though the callers still clear their field.
                if (AppHelpers.isFragmentActive(fragment)) dialog?.dismiss()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }

        @JvmStatic
        fun dismissErrorSheet(fragment: NewChatFragment) {
            // The field is cleared even when close skips or fails, so the next request builds a
            // new sheet.
            close(fragment, fragment.limitSheet)
            fragment.limitSheet = null
        }

        @JvmStatic
        fun dismissCharacterLimitDialog(fragment: NewChatFragment) {
            close(fragment, fragment.characterLimitDialog)
            fragment.characterLimitDialog = null
        }

        @JvmStatic
        fun dismissFragmentSheet(fragment: NewChatFragment) {
            close(fragment, fragment.deleteSheet)
            fragment.deleteSheet = null
        }

        @JvmStatic
        fun dismissConfirmDialog(fragment: NewChatFragment) {
            close(fragment, fragment.feedbackDialog)
            fragment.feedbackDialog = null
        }

        @JvmStatic
        fun dismissPopupWindow(fragment: NewChatFragment) {
            // Unlike the sheets, the popup is dismissed without the active check and without
            // catching errors.
            fragment.popupWindow?.dismiss()
            fragment.popupWindow = null
        }

        // After an ad closes the chat shows the session's messages again.
        @JvmStatic
        fun collectChatState(fragment: NewChatFragment) {
            // An inactive fragment keeps its list as it is; the view model still holds the
            // messages for the next showConversation.
            if (AppHelpers.isFragmentActive(fragment)) fragment.showConversation()
        }
    }
}
