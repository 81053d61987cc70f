/*
 * Lets a VIP user choose a preset or custom text to show as the last message, either for a
 * one-to-one chat or for their own membership in a group. Each entry point checks VIP status and
 * that the view model already holds the needed info, then opens a bottom popup whose onCreate
 * calls initCustom to fill a four-row list and wire the confirm button. The adapter and the
 * confirm handler share the selected row and the chosen text through mutable Ref boxes, so
 * confirmSelection reads what taps and typing left there. The keyboardHeight field, fed by the
 * popup, decides whether the keyboard needs hiding and whether Back is consumed.
 */
package com.lorrelia.immos.view.chatmessage.utils

import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.obdefen.utils.SimpleTextWatcher
import com.lorrelia.immos.R
import com.lorrelia.immos.singclick.SingleClick
import com.lorrelia.immos.util.dialog.DialogXUtil
import com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel
import com.lorrelia.immos.view.chatmessage.viewmodel.SingleChatDetailViewModel
import com.lorrelia.immos.view.pay.PayVipDetailActivity2
import com.melmetix.MiChat.locator.LibLocator
import com.melmetix.MiChat.vo.friend.VOUserFExInfo
import com.melmetix.MiChat.vo.group.VOGroupMemInfo
import com.sj.base_core.util.L

import kotlin.jvm.internal.Ref

open class DisplayPresenter {

    /**
     * Group entry point: it stops after the VIP prompt for non-VIP users. It logs and stops when
     * the view model has no member info for the current user yet. Otherwise it opens the popup
     * with only the group view model set.
     */
    @SingleClick
    fun setDisplayGroupContent(view: View, viewModel: GroupChatDetailViewModel) {
        // 用户暂不开通vip
        if (!isUserVipOpen(view.context)) return

        // The LiveData itself may be null, so a missing LiveData takes the same early-return path
        // as a missing value.
        val selfGroupMemberInfo = viewModel.selfGroupMemberInfoLiveData?.value
        if (selfGroupMemberInfo == null) {
            L.e("selfGroupMemberInfo is null, return, please retry again !!!!!!!!!!")
            return
        }
        showDisplayContentDialog(view.context, null, viewModel)
    }

    /**
     * One-to-one counterpart of setDisplayGroupContent: it requires the friend's extended info,
     * then opens the popup with only the single-chat view model, so initCustom and
     * confirmSelection take the single-chat branch.
     */
    @SingleClick
    fun setSingleDisplayContent(view: View, viewModel: SingleChatDetailViewModel) {
        // 用户暂不开通vip
        if (!isUserVipOpen(view.context)) return

        // 获取用户的UserFExInfo
        val sessionInfo = viewModel.friendInfoLiveData().value?.userFexInfo
        if (sessionInfo == null) {
            L.e("sessionInfo is null, return, please retry again !!!!!!!!!!")
            return
        }
        showDisplayContentDialog(view.context, viewModel, null)
    }

    /**
     * 键盘高度，用于判定键盘是否已经弹出
     */
    private var keyboardHeight = 0

    /**
     * Reads the shared VIP flag. For a non-VIP user it also shows a centred confirm dialog whose
     * button opens the VIP purchase screen and closes the dialog, and it returns false so the
     * caller stops.
     */
    private fun isUserVipOpen(context: Context): Boolean {
        val isVip = LibLocator.getInstance().userInfo.isVip
        if (!isVip) {
            DialogXUtil.getInstance().showConfirm(
                context,
                context.getString(R.string.vip_equity),
                context.getString(R.string.vip_session_set_display_last_msg), -1, Gravity.CENTER, "",
                -1, null, context.getString(R.string.go_open_vip), R.color.btn4, { dialog, _ ->
                    PayVipDetailActivity2.start(context)
                    dialog.dismiss()
                    false
                }, true
            )
        }
        return isVip
    }

    /**
     * 弹出设置显示内容的底部弹窗
     */
    private fun showDisplayContentDialog(
        context: Context,
        singleViewModel: SingleChatDetailViewModel? = null,
        groupViewModel: GroupChatDetailViewModel? = null
    ) {
        // The popup is destroyed on dismiss and each call builds a new DisplayContentDialog, so
        // initCustom runs again against current view model data.
        XPopup.Builder(context)
            .enableDrag(false)
            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            .isDestroyOnDismiss(true)
            .asCustom(DisplayContentDialog(context, this, singleViewModel, groupViewModel))
            .show()
    }

    /**
     * Runs from the popup's onCreate, with one of the two view models set. It re-reads the info
     * because the popup is created after the entry point's check.
     */
    private fun initCustom(
        popup: BasePopupView,
        singleViewModel: SingleChatDetailViewModel? = null,
        groupViewModel: GroupChatDetailViewModel? = null
    ) {
        // Because also is inline, the return inside it leaves initCustom, not just the lambda.
        val singleLiveData = singleViewModel?.friendInfoLiveData()
        val userFexInfo = if (singleViewModel != null && singleLiveData != null) {
            singleLiveData.value?.userFexInfo.also {
                if (it == null) {
                    L.e("userFexInfo is null, return, please retry again !!!!!!!!!!")
                    return
                }
            }
        } else null

        val groupLiveData = groupViewModel?.selfGroupMemberInfoLiveData
        val selfGroupMemberInfo = if (groupViewModel != null && groupLiveData != null) {
            groupLiveData.value.also {
                if (it == null) {
                    L.e("selfGroupMemberInfo is null, return, please retry again !!!!!!!!!!")
                    return
                }
            }
        } else null

        val oldLastMsg = userFexInfo?.lastMsg ?: selfGroupMemberInfo?.memSetInfo?.lastMsg
        // Boxed so the adapter's click and text listeners can change the chosen text and the
        // confirm listener sees the latest value.
        val lastMsg = Ref.ObjectRef<String?>().apply { element = oldLastMsg }
        // Row 0 stands for no message and the last row is the free-text row; getItemViewType and
        // isCustomEdit depend on that position and string.
        val items = listOf("無", "……", "Hello，您好", "其他")
        // A stored message equal to a preset selects that row, any other non-empty text selects
        // the custom row, and null or empty selects row 0. For example "……" gives 1, "See you"
        // gives 3 and null gives 0.
        val currentIdx = Ref.IntRef().apply {
            element =
                if (!lastMsg.element.isNullOrEmpty()) items.indexOf(lastMsg.element).let { idx ->
                    if (idx == -1) items.size - 1 else idx
                } else 0
        }

        val recyclerView = popup.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(popup.context)
        val adapter =
            DisplayContentAdapter(popup, items, currentIdx, lastMsg, oldLastMsg, this, recyclerView)
        recyclerView.adapter = adapter
        // Captures the same Ref objects given to the adapter, so it acts on the selection as it
        // stands at the tap.
        popup.findViewById<View>(R.id.tvSure).setOnClickListener {
            confirmSelection(
                popup,
                currentIdx,
                lastMsg,
                oldLastMsg,
                userFexInfo,
                selfGroupMemberInfo,
                singleViewModel,
                groupViewModel,
                it
            )
        }
    }

    /**
     * Dismisses first, then turns the selection into a value: row 0 becomes null, any other row
     * the text held in lastMsg.
     */
    private fun confirmSelection(
        popup: BasePopupView,
        currentIdx: Ref.IntRef,
        lastMsg: Ref.ObjectRef<String?>,
        oldLastMsg: String?,
        userFexInfo: VOUserFExInfo?,
        groupMemberInfo: VOGroupMemInfo?,
        singleViewModel: SingleChatDetailViewModel?,
        groupViewModel: GroupChatDetailViewModel?,
        v: View
    ) {
        popup.dismiss()
        val newLastMsg = if (currentIdx.element == 0) null else lastMsg.element
        // Nothing is sent when the value equals the stored one, e.g. keeping row 0 with no stored
        // message.
        if (newLastMsg != oldLastMsg) {
            // The !! holds because userFexInfo is only non-null when singleViewModel was, and
            // likewise groupMemberInfo with groupViewModel.
            userFexInfo?.let { singleViewModel!!.ModifySingleChatSetLastMsg(it.friendUserId, newLastMsg) }
            groupMemberInfo?.let {
                groupViewModel!!.ModifyGroupChatSetLastMsg(newLastMsg)
            }
        }
    }

    /**
     * True only for the title of the last, free-text row.
     */
    private fun isCustomEdit(content: String?): Boolean {
        return "其他" == content
    }

    private fun hideInputMethod(v: View) {
        // keyboardHeight is 0 until the popup reports a keyboard, so no hide request is made when
        // none was shown.
        if (keyboardHeight == 0) return
        val imm = v.context.getSystemService(InputMethodManager::class.java)
        imm?.apply {
            this.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Makes the field visible, then focuses it and opens the keyboard after delay milliseconds (32
     * by default), or at once when delay is null.
     */
    protected fun showInputMethodDelay(text: EditText, delay: Long? = 32L) {
        text.visibility = View.VISIBLE
        delay?.also {
            text.postDelayed({ innerShowInputMethod(text) }, it)
        } ?: innerShowInputMethod(text)
    }

    /**
     * Focus is requested first so showSoftInput targets this field; the cursor then moves to the
     * end of any existing text.
     */
    private fun innerShowInputMethod(text: EditText) {
        text.requestFocus()
        val imm = text.context.getSystemService(InputMethodManager::class.java)
        imm?.apply { this.showSoftInput(text, 0) }
        if (!text.text.isNullOrEmpty()) {
            text.setSelection(text.text.length)
        }
    }

    /**
     * Adapter view types; TYPE_EDIT is the last row, the one with an EditText.
     */
    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_EDIT = 1
    }

    /**
     * Keeps no selection of its own: it writes the chosen index and text into the Refs shared with
     * the confirm listener.
     */
    class DisplayContentAdapter(
        private val popup: BasePopupView,
        private val titles: List<String>,
        private val selectedIdxRef: Ref.IntRef,
        private val lastMsgRef: Ref.ObjectRef<String?>,
        private val oldLastMsg: String?,
        private val presenter: DisplayPresenter,
        private val recyclerView: RecyclerView
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutId: Int =
                if (viewType == TYPE_EDIT) R.layout.item_display_content_edit else R.layout.item_display_content_normal
            val itemView =
                LayoutInflater.from(popup.context).inflate(layoutId, parent, false)
            return DisplayContentViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val title = titles[position]
            val drawableResId = if (selectedIdxRef.element == position) {
                R.drawable.ic_check_box_checked
            } else {
                R.drawable.ic_check_box_unchecked
            }
            val drawable = ContextCompat.getDrawable(popup.context, drawableResId)
            // setCompoundDrawables uses the drawable's bounds as given, so they are set from its
            // minimum size first.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            val textView = holder.itemView.findViewById<TextView>(R.id.tv_content)

            textView.text = title
            textView.setCompoundDrawables(drawable, null, null, null)
            // For the custom row the stored message is put back into lastMsgRef so the field can
            // show it again; other rows store their title.
            textView.setOnClickListener {
                if (presenter.isCustomEdit(title)) {
                    // 回显之前的内容
                    lastMsgRef.element = oldLastMsg
                } else {
                    lastMsgRef.element = title
                    // Hides any keyboard the custom row opened.
                    presenter.hideInputMethod(textView)
                }
                // The rebind runs in a later layout pass, after the index below is stored, so
                // checkboxes and the edit field's visibility follow the new row.
                if (selectedIdxRef.element != position) {
                    recyclerView.adapter?.notifyDataSetChanged()
                }
                selectedIdxRef.element = position
            }
            // 1 equals TYPE_EDIT, so only the last row gets these listeners.
            if (getItemViewType(position) == 1) {
                (holder.itemView.findViewById(R.id.et_content) as EditText).apply {
                    // Done hides the keyboard and is reported as handled; other actions are left
                    // to default handling.
                    this.setOnEditorActionListener { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            presenter.hideInputMethod(this)
                        }
                        actionId == EditorInfo.IME_ACTION_DONE
                    }
                    // Typed text goes into lastMsgRef, which confirmSelection sends as the custom
                    // message.
                    this.addTextChangedListener(SimpleTextWatcher(afterTextChanged = { editable ->
                        editable?.toString()?.let { lastMsgRef.element = it }
                    }))
                    // Shows the current text, so a rebind after choosing the custom row displays
                    // the restored message.
                    this.setText(lastMsgRef.element)
                    // The field and keyboard appear only while the custom row is selected;
                    // otherwise the field is hidden.
                    if (selectedIdxRef.element == position) {
                        presenter.showInputMethodDelay(this)
                    } else {
                        this.visibility = View.GONE
                    }
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == titles.size - 1) {
                TYPE_EDIT
            } else {
                TYPE_NORMAL
            }
        }

        override fun getItemCount(): Int {
            return titles.size
        }
    }

    class DisplayContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Bottom popup hosting the list; it hands setup to the presenter and reports keyboard height
     * back to it.
     */
    class DisplayContentDialog(
        context: Context,
        private val presenter: DisplayPresenter,
        private val singleViewModel: SingleChatDetailViewModel? = null,
        private val groupViewModel: GroupChatDetailViewModel? = null
    ) : BottomPopupView(context) {
        override fun onCreate() {
            super.onCreate()
            presenter.initCustom(this, singleViewModel, groupViewModel)
        }

        /**
         * Hides the keyboard before the popup's own dismiss handling.
         */
        override fun beforeDismiss() {
            presenter.hideInputMethod(this)
            super.beforeDismiss()
        }

        /**
         * Keeps the presenter's keyboardHeight current for hideInputMethod and processKeyEvent.
         */
        override fun onKeyboardHeightChange(height: Int) {
            super.onKeyboardHeightChange(height)
            presenter.keyboardHeight = height
        }

        /**
         * While a keyboard height above 0 is recorded, Back only hides the keyboard and is
         * consumed; once 0 is reported, Back gets default handling.
         */
        override fun processKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
            // 输入法软件盘弹出时，首先处理返回事件，隐藏软键盘
            if (keyCode == KeyEvent.KEYCODE_BACK && presenter.keyboardHeight > 0) {
                presenter.hideInputMethod(this)
                return true
            }
            return super.processKeyEvent(keyCode, event)
        }

        /**
         * Popup body layout; it must contain the recyclerView and tvSure ids used in initCustom.
         */
        override fun getImplLayoutId(): Int {
            return R.layout.pop_display_content_layout
        }
    }
}
