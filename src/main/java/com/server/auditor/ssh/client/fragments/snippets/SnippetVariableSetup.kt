/*
 * Fragment for filling in a snippet's variables one at a time, driven by a Moxy presenter built
 * from the navigation arguments. The presenter calls the view methods, and each one defers its
 * work into a lifecycle-bound coroutine before it touches the view binding. User input goes back
 * to the presenter through a TextWatcher, the action button and the keyboard's Next/Enter key.
 * Run-button state, dismissal and the chosen snippet are forwarded to a shared screen view model.
 * That view model's compose actions are collected while the fragment is started and routed back to
 * the presenter.
 */
package com.server.auditor.ssh.client.fragments.snippets

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.snippets.SnippetVariableSetupView
import com.server.auditor.ssh.client.models.SnippetItem
import com.server.auditor.ssh.client.models.snippet.SnippetSourceOrigin
import com.server.auditor.ssh.client.navigation.ui.compose.applyPanelInsets
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetVariableSetupScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetVariableSetupScreenViewModel.ComposeAction
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetVariableSetupScreenViewModel.FragmentAction
import com.server.auditor.ssh.client.presenters.snippets.SnippetVariableSetupPresenter
import com.server.auditor.ssh.client.widget.textview.TextRoundedBgAnnotation
import databinding.SnippetVariableSetupBinding
import extensions.launchWhenCreated
import fragmentscope.launchSafely as launchWhenStarted
import com.server.auditor.ssh.client.navigation.ui.compose.ComposeLocals
import graphics.ColorTools
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import locator.ServiceLocator
import helpers.KeyboardHelper as KeyboardUtils
import utils.ThemeUtils

class SnippetVariableSetup : MvpAppCompatFragment(), SnippetVariableSetupView {

    companion object {}

    /**
     * Set in onCreateView and cleared in onDestroyView; the getter throws IllegalStateException
     * whenever it is null, so a `binding!!` outside the view lifecycle fails in the getter, not at
     * the `!!`.
     */
    private var binding: SnippetVariableSetupBinding? = null
        get() {
            if (field == null) {
                throw IllegalStateException()
            }
            return field
        }

    private var textWatcher: TextWatcher? = null

    /**
     * Read lazily from a static instance; the first access (the collect in onCreate or the insets
     * in onViewCreated) throws if that instance has not been set.
     */
    val screenViewModel: SnippetVariableSetupScreenViewModel by lazy {
        SnippetVariableSetupScreenViewModel.instance
            ?: throw IllegalStateException("View model is not initialized")
    }

    private val accentColor: Int by lazy {
        val displayBlocksOpacity = 0.25
        // 0.25 × 255 = 63.75, which rounds to 64, so filled variables are highlighted with the
        // theme accent at alpha 64.
        val backgroundAlpha = (displayBlocksOpacity * 255).roundToInt()
        ColorTools.withAlpha(
            ThemeUtils.getAttrColor(requireContext(), R.attr.colorAccent),
            backgroundAlpha
        )
    }

    /**
     * mutate() gives each of these drawables its own state, so any change made to them through the
     * spans does not leak into other users of the same resource.
     */
    private val unfilledBg: Drawable? by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.snippet_variable_unfilled_bg
        )?.mutate()
    }

    private val unfilledLeftBg: Drawable? by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.snippet_variable_unfilled_left_bg
        )?.mutate()
    }

    private val unfilledMidBg: Drawable? by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.snippet_variable_unfilled_mid_bg
        )?.mutate()
    }

    private val unfilledRightBg: Drawable? by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.snippet_variable_unfilled_right_bg
        )?.mutate()
    }

    private val typefaceProvider: ComposeLocals by lazy {
        ComposeLocals(
            requireContext(),
            ServiceLocator.getApplicationScope()
        )
    }

    private val navArgs: SnippetVariableSetupArgs by navArgs()

    /**
     * Moxy creates the presenter from the navigation args and calls the MVP methods below.
     */
    private val presenter by moxyPresenter {
        SnippetVariableSetupPresenter(
            navArgs.snippet,
            navArgs.sessionId,
            navArgs.isNeedExecuteImmediately,
            navArgs.snippetSource
        )
    }

    // MVP
    override fun setupViews() {
        launchWhenCreated {
            setupTextView()
            setListeners()
        }
    }

    // MVP
    override fun showEditableText(editableText: Editable) {
        launchWhenStarted {
            binding!!.snippetTextView.setText(editableText, TextView.BufferType.SPANNABLE)
        }
    }

    // MVP
    override fun showVariable(variableInfo: SnippetVariableSetupPresenter.VariableInfo) {
        launchWhenStarted {
            // The previous variable's watcher must be removed before setText; otherwise the new
            // text would be written into the previous VariableInfo and trigger
            // presenter.onTextChanged.
            binding!!.snippetVariableEditText.removeTextChangedListener(textWatcher)

            binding!!.snippetVariableEditTextLayout.hint = variableInfo.hint
            binding!!.snippetVariableEditText.setText(variableInfo.text)
            // Puts the cursor at the end of the prefilled value, or at 0 when the text is null.
            binding!!.snippetVariableEditText.setSelection(binding!!.snippetVariableEditText.text?.length ?: 0)

            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(hint: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Writes straight into the VariableInfo object the presenter supplied, so the
                    // presenter reads the new value from that object when onTextChanged is called.
                    variableInfo.text = editable.toString()
                    presenter.onTextChanged()
                }
            }

            binding!!.snippetVariableEditText.addTextChangedListener(textWatcher)

            // Replaced on every showVariable call; the Next IME action or a hardware Enter
            // key-down advances the same way as the action button, and returning true consumes the
            // event.
            binding!!.snippetVariableEditText.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_NEXT ||
                    (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    presenter.onActionClick()
                    true
                } else {
                    false
                }
            }

            // Posted to the view's queue so the keyboard request runs after the text and listeners
            // above have been applied.
            binding!!.snippetVariableEditText.post {
                KeyboardUtils.showKeyboard(binding!!.snippetVariableEditText)
            }
        }
    }

    // MVP
    override fun setRunButtonEnabled(enabled: Boolean) {
        launchWhenStarted {
            screenViewModel.updateRunButtonEnabled(enabled)
        }
    }

    // MVP
    override fun setEditVisible(visible: Boolean) {
        launchWhenStarted {
            // When hiding, the presenter is told and the keyboard is dismissed before the layout
            // goes GONE, because hideKeyboard uses the edit text's window token.
            if (!visible) {
                presenter.onEditHidden()
                hideKeyboard()
            }
            binding!!.snippetVariableEditTextLayout.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    // MVP
    override fun setActionButtonVisible(visible: Boolean) {
        launchWhenStarted {
            binding!!.actionButton.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    // MVP
    override fun setActionButtonText(isTheLastVariable: Boolean) {
        launchWhenStarted {
            // Label reads "done" for the last variable and "next" otherwise.
            binding!!.actionButton.setText(if (isTheLastVariable) R.string.done else R.string.next)
        }
    }

    // MVP
    override fun onDismiss() {
        launchWhenStarted {
            screenViewModel.sendFragmentAction(FragmentAction.Dismiss)
        }
    }

    // MVP
    override fun onSnippetSelected(
        snippet: SnippetItem,
        position: Int,
        isOpenedFromGlobalSnippets: Boolean,
        snippetSourceOrigin: SnippetSourceOrigin
    ) {
        launchWhenStarted {
            screenViewModel.sendFragmentAction(
                FragmentAction.SendSnippet(
                    snippet.id,
                    snippet.script,
                    position,
                    isOpenedFromGlobalSnippets,
                    snippetSourceOrigin.name
                )
            )
        }
    }

    // MVP
    override fun applyAnnotationStyle(
        span: TextRoundedBgAnnotation,
        isFilled: Boolean,
        isInPanelMode: Boolean
    ) {
        launchWhenStarted {
            // Filled variables get the translucent accent background; unfilled ones get none.
            span.setBackgroundColor(if (isFilled) accentColor else null)
            // The unfilled placeholder drawables (whole, left, mid and right pieces) are used only
            // outside panel mode and only while the variable is empty; otherwise all four are
            // cleared.
            if (isInPanelMode || isFilled) {
                span.setDrawable(null)

                span.setDrawableLeft(null)
                span.setDrawableMid(null)
                span.setDrawableRight(null)
            } else {
                span.setDrawable(unfilledBg)
                span.setDrawableLeft(unfilledLeftBg)
                span.setDrawableMid(unfilledMidBg)
                span.setDrawableRight(unfilledRightBg)
            }
        }
    }

    // MVP
    override fun refreshText() {
        launchWhenStarted {
            // Changes made to span objects in place do not redraw the TextView by themselves, so
            // the presenter calls this after restyling.
            binding!!.snippetTextView.postInvalidate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // repeatOnLifecycle starts collecting on each STARTED and cancels on stop, so SendSnippet
        // reaches the presenter only while the fragment is started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                screenViewModel.composeActions.collect {
                    when (it) {
                        ComposeAction.SendSnippet -> {
                            presenter.onSnippetSent()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = SnippetVariableSetupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so that any later view call fails in the binding getter instead of
        // touching a destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the scroll view and the root get panel insets, depending on whether the screen is
        // shown in a panel.
        applyPanelInsets(binding!!.nestedScrollView, null, screenViewModel.isInPanel)
        applyPanelInsets(binding!!.root, null, screenViewModel.isInPanel)
    }

    private fun hideKeyboard() {
        // Uses the edit text's window token, so this needs a live binding.
        val inputMethodManager = requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            binding!!.snippetVariableEditText.windowToken,
            0
        )
    }

    private fun setListeners() {
        // Same presenter entry point as the keyboard Next/Enter action.
        binding!!.actionButton.setOnClickListener {
            presenter.onActionClick()
        }
    }

    private fun setupTextView() {
        // A highlight color of 0 removes the tap highlight, and LinkMovementMethod lets clickable
        // spans in the snippet text receive touches.
        binding!!.snippetTextView.highlightColor = 0
        binding!!.snippetTextView.movementMethod = LinkMovementMethod.getInstance()
        // The default typeface is kept when loadTypeface returns null.
        typefaceProvider.loadTypeface()?.let {
            binding!!.snippetTextView.typeface = it
        }
    }
}
