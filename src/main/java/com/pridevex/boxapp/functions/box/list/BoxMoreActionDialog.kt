/*
 * A bottom-sheet dialog for one box: it loads the box by the id passed in its arguments, shows the
 * box's cover, name and description, and lists its actions in a four-column grid. A tap on an
 * action reaches BoxActionHandler, which edits, moves, posts, toggles privacy or asks to confirm
 * deletion, then closes the dialog. Changes to the box go through the view model set with
 * setViewModel, so that setter must be called before actions are tapped.
 */
package com.pridevex.boxapp.functions.box.list

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxSpaceEntity
import com.pridevex.boxapp.databinding.DialogBoxMoreActionBinding
import com.pridevex.boxapp.functions.box.edit.BoxEditActivity
import com.pridevex.boxapp.functions.box.space.BoxSpaceCallback
import com.pridevex.boxapp.functions.box.space.SpaceDialog
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import app.box.viewmodel.BoxViewModel
import app.image.AnalyticsStub
import app.image.loadImage
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.base.BaseBindingDialogFragment

//盒子更多管理 dialog
class BoxMoreActionDialog :
    BaseBindingDialogFragment<DialogBoxMoreActionBinding>(DialogBoxMoreActionBinding::inflate) {
    /**
     * Set through setViewModel, not through arguments. While it is null, every action that calls
     * it through ?. does nothing.
     */
    private var viewModel: BoxViewModel? = null
    private var boxId: String? = null

    override fun getThemeResId() = R.style.dialog_bottom
    override fun getGravity() = Gravity.BOTTOM
    override fun onBindContent(view: View?) {
        // The id comes from the bundle built in newInstance.
        boxId = arguments?.getString(BOX_ID_KEY)
        // If the query finds no box, nothing is bound and the dialog stays empty.
        val entity = AppDatabase.getInstance().boxDao().querySync(boxId ?: "") ?: return
        requireBinding()?.apply {
            // An empty cover string shows the primary colour instead of an image.
            if (entity.cover.isNotEmpty()) {
                boxMoreActionCoverIv.loadImage(
                    entity.cover,
                    cornerRadius = requireContext().resources.getDimension(R.dimen.corner_radius_medium).toInt()
                )
            } else {
                boxMoreActionCoverIv.setImageResource(R.color.primary_color)
            }
            boxMoreActionNameTv.text = entity.name

            // A null or empty description hides its view, so it takes no space.
            if (entity.description.isNullOrEmpty()) {
                boxMoreActionDescriptionTv.hideView()
            } else {
                boxMoreActionDescriptionTv.makeVisible()
                boxMoreActionDescriptionTv.text = entity.description
            }
            boxMoreActionListRv.layoutManager = GridLayoutManager(requireContext(), 4)
            val adapter = BoxSettingsAdapter(this@BoxMoreActionDialog, entity)
            boxMoreActionListRv.adapter = adapter
            // The listener is attached after the adapter is set. Each tap goes to this handler
            // with the entity loaded above.
            adapter.listener = BoxActionHandler(entity, this@BoxMoreActionDialog)
        }
    }

    fun setViewModel(viewModel: BoxViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Maps each action id string from BoxSettingsAdapter to its work. All handlers share the same
     * entity instance and change it in place before passing it on.
     */
    class BoxActionHandler(
        private val entity: BoxEntity,
        private val moreDialog: BoxMoreActionDialog,
    ) : BoxSettingsAdapter.ItemClickListener {
        override fun onItemClick(actionId: String) {
            when (actionId) {
                "id_edit" -> {
                    BoxEditActivity.start(moreDialog.requireContext(), entity.id)
                }
                "id_clear_space" -> {
                    // Clearing stores an empty string. A null space picked in SpaceDialog stores
                    // null instead (see SpaceSelectHandler).
                    entity.spaceId = ""
                    moreDialog.viewModel?.moveToSpace(entity)
                }
                "id_add_to_homescreen" -> {
                    AnalyticsStub.track("boxMoreAction_addToHomeScreen_click")
                    LiveEventBus
                        .get<BoxEntity>("add_box_to_home_screen")
                        .post(entity)
                }
                "id_space" -> {
                    AnalyticsStub.track("boxMoreAction_setSpace_click")
                    val fra = SpaceDialog.newInstance(false)
                    fra.setSpaceCallback(SpaceSelectHandler(entity, moreDialog))
                    // Shown on the activity's fragment manager, so it stays open after this dialog
                    // is dismissed below.
                    fra.show(moreDialog.requireActivity().supportFragmentManager, BoxActionHandler::class.java.simpleName)
                }
                "id_privacy_box" -> {
                    AnalyticsStub.track("boxMoreAction_privacyBox_click")
                    // Flips the flag. A box with needPwd 1 passes false, and any other value
                    // passes true.
                    val needPwd = entity.needPwd != 1
                    moreDialog.viewModel?.setPrivacyBox(entity, needPwd)
                }
                "id_delete" -> {
                    // The confirm dialog uses this dialog's context but runs on its own, so
                    // deletion is still confirmed after the dismiss below.
                    MaterialDialog(moreDialog.requireContext())
                        .cornerRadius(res = R.dimen.dialog_corner_radius)
                        .title(text = "确定要删除${entity.name}？")
                        .message(text = "删除后，该盒子下的所有数据也会被一起删除。")
                        .positiveButton(text = "确定", click = ConfirmDeleteCallback(moreDialog,entity)::onConfirm)
                        .negativeButton(text = "取消")
                        .show()
                }
            }
            // Runs after every id, including ids no branch matches.
            moreDialog.dismiss()
        }

        class SpaceSelectHandler(
            private val entity: BoxEntity,
            private val moreDialog: BoxMoreActionDialog
        ): BoxSpaceCallback {
            /**
             * Called by SpaceDialog with the chosen space. The box's spaceId is set to that
             * space's id, or null, before the move.
             */
            override fun accept(space: BoxSpaceEntity?) {
                entity.spaceId = space?.id
                moreDialog.viewModel?.moveToSpace(entity)
            }
        }

        class ConfirmDeleteCallback(private val moreDialog: BoxMoreActionDialog,private val entity: BoxEntity){
            /**
             * Only a tap on the positive button calls this. Cancelling deletes nothing.
             */
            fun onConfirm(dialog: MaterialDialog){
                moreDialog.viewModel?.deleteBox(entity)
            }
        }
    }

    companion object {
        const val BOX_ID_KEY = "box_id"
        /**
         * Use this instead of the constructor, so the box id is in the arguments that
         * onBindContent reads.
         */
        fun newInstance(boxId: String): BoxMoreActionDialog {
            val bundle = Bundle()
            bundle.putString(BOX_ID_KEY, boxId)
            val fra = BoxMoreActionDialog()
            fra.arguments = bundle
            return fra
        }
    }
}
