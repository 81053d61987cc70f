/*
 * Manages a list of AI quick commands shown as draggable columns, where each main command is a
 * column whose sublist holds its child commands. initView builds the adapter on the drag board,
 * handles child-view clicks (more menu, add child, save or cancel an inline title), and loads the
 * list through the view model. A trailing add-item placeholder is appended while there are fewer
 * than ten main commands. When a drag ends, the new position becomes a pair of the moved id and
 * the id it now follows, which is passed to removeCommand. Add, rename and delete follow one
 * pattern: showLoading, a view model call observed as LiveData, then saveAndRefreshData with the
 * whole adapter list.
 */
package com.lorrelia.immos.view.chatgpt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivitySetAiCommandLayoutBinding;
import com.lorrelia.immos.eventbus.RefreshAiCommandListEvent;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatgpt.adapter.SetAiCommandAdapter;
import com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean;
import com.lorrelia.immos.view.chatgpt.listener.CustomDragRvListener;
import com.melmetix.MiChat.vo.VOGrpcShurtcutCmdInfo;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：设置AI指令列表
 */
@BindEventBus
public class SetAiCommandActivity
    extends BaseMvvmActivity<TalkAiViewModel, ActivitySetAiCommandLayoutBinding> {
  // 主命令最大条数
  public static final int MAX_MAIN_COMMAND_COUNT = 10;
  // 下级命令最大条数
  public static final int MAX_CHILD_COMMAND_COUNT = 20;

  /**
   * Holds the main commands in display order; when the add-item placeholder is present, the code
   * below keeps it as the last element.
   */
  private SetAiCommandAdapter mAdapter;

  /**
   * Starts the screen with no extras; everything is loaded in initView.
   */
  public static void start(Context activity) {
    Intent intent = new Intent(activity, SetAiCommandActivity.class);
    activity.startActivity(intent);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // The toolbar comes from the data binding, so it is styled here after the layout has been
    // inflated.
    getToolbar().setTitleTextColor(getResources().getColor(R.color.white));
    getToolbar().setNavigationIcon(R.drawable.ic_back_write_photo);
    getToolbar().setTitle(R.string.ai_quick_command_set);
    ImmersionBar.with(this)
        .titleBar(getToolbar())
        .init();
    // The adapter needs the board's view holder and the screen width, so the drag view's binding
    // must exist before this line runs.
    mAdapter = new SetAiCommandAdapter(mViewDataBinding.rvDragView.getBoardViewHolder(),
        UIUtils.getDisplayWidth(this));
    // 条目点击
    mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter<?, ?> adapter,
                                   View view,
                                   int position) {
        // The bean is read before the switch, so every branch works on the item at the clicked
        // adapter position.
        TalkAiCommandBean bean = mAdapter.getData().get(position);
        switch (view.getId()) {
          case R.id.iv_ta_more:
            showColumnMoreOperDialog(position, bean);
            break;
          case R.id.tv_ai_add_foot:
            AddAiCommandActivity.start(SetAiCommandActivity.this, position);
            break;
          case R.id.tv_column_save:
            // getViewByPosition can return null, for example when the row is not bound; save then
            // does nothing except hide the keyboard.
            EditText editText =
                (EditText) mAdapter.getViewByPosition(position, R.id.ed_column_title);
            L.e("editText:" + (editText == null));
            if (editText != null) {
              String text = editText.getText()
                  .toString();
              // 添加主指令
              if (bean.getItemType() == TalkAiCommandBean.ADD_ITEM) {
                // Only non-empty text that differs from the placeholder's name sends a create
                // request; anything else is ignored silently.
                if (!TextUtils.isEmpty(text) && !text.equals(bean.getName())) {
                  addMainCommand(text, editText);
                }
              }
              // 重命名
              else {
                if (!TextUtils.isEmpty(text) && !text.equals(bean.getName())) {
                  bean.setName(text);
                  updateMainCommand(bean);
                }
                // Rename mode is cleared and the row is redrawn even when the text was empty or
                // unchanged, so the edit field always closes after save.
                mAdapter.setRenameStatus(-1, false);
                mAdapter.notifyItemChanged(position);
              }
            }
            hideInputMethod();
            break;
          case R.id.tv_column_cancel:
            EditText editView =
                (EditText) mAdapter.getViewByPosition(position, R.id.ed_column_title);
            if (editView != null) {
              // Cancel only empties and unfocuses the field; it does not call setRenameStatus.
              editView.getText()
                  .clear();
              editView.clearFocus();
              hideInputMethod(editView);
            }
            break;
        }
      }
    });

    // 拖拽listener
    CustomDragRvListener mDragListener = new CustomDragRvListener() {
      @Override
      public void onReleaseRow(int fromColumn, int fromRow, int toColumn, int toRow) {
        super.onReleaseRow(fromColumn, fromRow, toColumn, toRow);
        List<TalkAiCommandBean> columnList = mAdapter.getData();
        // A negative column index from the drag view skips all updates.
        if (fromColumn >= 0 && toColumn >= 0) {
          // 列item数据变了，需要更新视图
          if (fromColumn != toColumn) {
            // The source column has already lost the dragged child, so size+1 is its count before
            // the drop; for example 19+1 == 20 means it was at the cap and its add footer is
            // refreshed with a partial payload.
            if (columnList.get(fromColumn)
                .getSublist()
                .size()
                + 1 == MAX_CHILD_COMMAND_COUNT) {
              mAdapter.notifyItemChanged(fromColumn, SetAiCommandAdapter.PAYLOADS_REFRESH_ADD_ITEM);
            }
            // The destination reaching exactly 20 children after the drop also refreshes its add
            // footer to reflect the cap.
            if (columnList.get(toColumn)
                .getSublist()
                .size() == MAX_CHILD_COMMAND_COUNT) {
              mAdapter.notifyItemChanged(toColumn, SetAiCommandAdapter.PAYLOADS_REFRESH_ADD_ITEM);
            }
          }
          // 下级列表不空才更新
          if (toRow >= 0) {
            final String cmdId;
            final String curId;
            String curName = "";
            // 跨列拖动
            if (fromColumn != toColumn) {
              TalkAiCommandBean.SublistDTO cmdItem =
                  columnList.get(toColumn).getSublist()
                  .get(toRow);
              cmdId = cmdItem.id;
              if (toRow > 0) {
                TalkAiCommandBean.SublistDTO curCmdItem =
                    columnList.get(toColumn).getSublist()
                    .get(toRow - 1);
                curName = curCmdItem.getName();
                curId = curCmdItem.id;
              } else {
                curName = columnList.get(toColumn).getName();
                curId = columnList.get(toColumn).id;
              }
              L.e("Row 数据修改完 名字 %s->%s,id:%s->%s",
                  cmdItem.getName(), curName, cmdItem.id, curId);
            } else if (fromRow != toRow) {
              final TalkAiCommandBean.SublistDTO cmdItem =
                  columnList.get(toColumn).getSublist()
                  .get(toRow);
              cmdId = cmdItem.id;
              if (toRow > 0) {
                TalkAiCommandBean.SublistDTO curCmdItem = columnList.get(toColumn).getSublist()
                    .get(toRow - 1);
                curName = curCmdItem.getName();
                curId = curCmdItem.id;
              } else {
                curName = columnList.get(toColumn).getName();
                curId = columnList.get(toColumn).id;
              }
              L.e("Row 数据修改完 名字 %s->%s,id:%s->%s",
                  cmdItem.getName(), curName, cmdItem.id, curId);
            } else {
              // Same column and same row means nothing moved, so both ids stay empty and the
              // request below is skipped.
              curId = "";
              cmdId = "";
            }
            // 选中位置
            L.e("Row 数据修改完 Column:%s->%s,Row:%s->%s", fromColumn, toColumn, fromRow,
                toRow);
            // The request is sent only when both ids are known; the observer saves the current
            // adapter list whatever value it receives.
            if (!TextUtils.isEmpty(cmdId) && !TextUtils.isEmpty(curId)) {
              mViewModel.removeCommand(cmdId, curId)
                  .observe(SetAiCommandActivity.this, isSuccess -> {
                    mViewModel.saveAndRefreshData(mAdapter.getData());
                  });
            }
          }
        }
      }

      /**
       * 主指令拖动完成
       */
      @Override
      public void onReleaseColumn(int fromColumn, int toColumn) {
        super.onReleaseColumn(fromColumn, toColumn);
        if (fromColumn >= 0 && toColumn >= 0) {
          List<TalkAiCommandBean> columnList = mAdapter.getData();
          // 更新主指令排序
          TalkAiCommandBean mainCmdItem =
              columnList.get(toColumn);
          String curMainCmdId = "";
          String curMainCmdName = "";
          // A main command dropped into the first column keeps curMainCmdId empty. Only the moved
          // id is checked, so the request is still sent with an empty predecessor.
          if (toColumn > 0) {
            TalkAiCommandBean curCmdItem =
                columnList.get(toColumn - 1);
            curMainCmdId = curCmdItem.id;
            curMainCmdName = curCmdItem.getName();
          }
          L.e("Row 数据修改完 Column:%s->%s,Row:%s->%s", mainCmdItem.mainName,
              curMainCmdName, mainCmdItem.id,
              curMainCmdId);
          // A main command without a server id is not sent.
          if (!TextUtils.isEmpty(mainCmdItem.id)) {
            mViewModel.removeCommand(mainCmdItem.id, curMainCmdId)
                .observe(SetAiCommandActivity.this, isSuccess -> {
                  mViewModel.saveAndRefreshData(mAdapter.getData());
                });
          }
        }
      }
    };

    mAdapter.setOnChildListItemClickListener(new SetAiCommandAdapter.OnChildListItemClickListener() {

      @Override
      public void onItemClick(View view, int childPos, int columnPos) {
        // The indices address the adapter data: columnPos picks the main command and childPos
        // picks its sublist entry.
        TalkAiCommandBean.SublistDTO childCommand =
            mAdapter.getData().get(columnPos)
            .getSublist()
            .get(childPos);
        // Editing an existing child passes both indices, while the column footer's add button
        // passes only the column.
        AddAiCommandActivity.start(view.getContext(), columnPos, childPos);
      }
    });
    // The listener is attached before the adapter, so drag callbacks are in place once rows
    // appear.
    mViewDataBinding.rvDragView.setListener(mDragListener);
    mViewDataBinding.rvDragView.setAdapter(mAdapter);

    mViewModel.queryCommandListData(this)
        .observe(this, new Observer<List<TalkAiCommandBean>>() {
          @Override
          public void onChanged(List<TalkAiCommandBean> response) {
            // The response list is changed in place; for example 9 commands become 10 items with
            // the placeholder, while 10 commands get no placeholder.
            if (response.size() < MAX_MAIN_COMMAND_COUNT) {
              response.add(makeAddItem());
            }
            mAdapter.setList(response);
          }
        });
  }

  /**
   * 更新主指令名称
   */
  private void updateMainCommand(TalkAiCommandBean mainCmd) {
    // The bean was already renamed in place by the caller; the list is saved only when the server
    // result is non-null and true.
    showLoading();
    mViewModel.updateMainCommand(mainCmd)
        .observe(this, response -> {
          hideLoading();
          if (response != null && response) {
            mViewModel.saveAndRefreshData(mAdapter.getData());
          }
        });
  }

  /**
   * 创建AI指令主指令列表
   */
  private void addMainCommand(String text, EditText editText) {
    // The local bean is built before the request and gets its id only from a non-null server
    // result.
    TalkAiCommandBean newMainCmdBean = new TalkAiCommandBean();
    newMainCmdBean.setName(text);
    newMainCmdBean.setSublist(new ArrayList<>());
    showLoading();
    mViewModel.addMainCommandFromServer(text)
        .observe(this, new Observer<VOGrpcShurtcutCmdInfo>() {
          @Override
          public void onChanged(VOGrpcShurtcutCmdInfo cmdInfoResult) {
            hideLoading();
            if (cmdInfoResult != null) {
              newMainCmdBean.id = cmdInfoResult.id;
              // The input field is cleared only after the server has accepted the new command.
              editText.getText()
                  .clear();
              editText.clearFocus();
              hideInputMethod(editText);
              // If removeAddCommandItem reports true, the new command is appended; otherwise it is
              // inserted at size-1, just ahead of the last item, which keeps the placeholder at
              // the end.
              if (mAdapter.removeAddCommandItem()) {
                mAdapter.addData(newMainCmdBean);
              } else {
                mAdapter.addData(mAdapter.getData()
                    .size() - 1, newMainCmdBean);
              }
              mViewModel.saveAndRefreshData(mAdapter.getData());
            }
          }
        });
  }

  /**
   * 生成默认数据
   */
  private TalkAiCommandBean makeAddItem() {
    // The placeholder gets the ADD_ITEM type and an empty sublist so code that reads getSublist()
    // can use it; it has no id or name.
    TalkAiCommandBean mainItem = new TalkAiCommandBean();
    mainItem.itemType = TalkAiCommandBean.ADD_ITEM;
    mainItem.sublist = new ArrayList<>();
    return mainItem;
  }

  /**
   * 底部弹窗
   */
  private void showColumnMoreOperDialog(int position, TalkAiCommandBean bean) {
    DialogXUtil.getInstance()
        .showBottomDialog(SetAiCommandActivity.this, getString(R.string.choose_operation), "",
            new OnBindView<BottomDialog>(R.layout.layout_set_ai_command_more_view) {
              @Override
              public void onBind(BottomDialog dialog, View v) {
                View.OnClickListener itemClickListener = v1 -> {
                  switch (v1.getId()) {
                    case R.id.tv_del_command:
                      // A command with children needs confirmation first; an empty one is deleted
                      // at once with no dialog to dismiss.
                      if (bean.getSublist() != null && bean.getSublist()
                          .size() > 0) {
                        showDelCommandDialog(position, bean);
                      } else {
                        delCommandFromServer(position, bean, null);
                      }
                      break;
                    case R.id.tv_rename_command:
                      // This puts the row into rename mode; the save handler later resets it with
                      // setRenameStatus(-1, false).
                      mAdapter.setRenameStatus(position, true);
                      break;
                  }
                  // The bottom sheet closes after either option has been handled.
                  dialog.dismiss();
                };
                v.findViewById(R.id.tv_del_command)
                    .setOnClickListener(itemClickListener);
                v.findViewById(R.id.tv_rename_command)
                    .setOnClickListener(itemClickListener);
              }
            });
  }

  /**
   * 删除主命令二次确认弹窗
   */
  private void showDelCommandDialog(int position, TalkAiCommandBean bean) {
    DialogXUtil.getInstance()
        .showConfirm(SetAiCommandActivity.this,
            getString(R.string.dialog_del_command_title, bean.getName()),
            getString(R.string.dialog_del_command_tip, bean.getName()), -1, Gravity.CENTER, "", R.color.black9910,
            null, AppConstants.mApplication.getString(R.string.del_command), R.color.red_df,
            (dialog, v1) -> {
              // The confirm dialog is passed on so it is dismissed only after a successful delete.
              delCommandFromServer(position, bean, dialog);
              return false;
            }, true);
  }

  /**
   * 删除主命令
   */
  private void delCommandFromServer(int position, TalkAiCommandBean bean, MessageDialog dialog) {
    showLoading();
    mViewModel.delCommandFromServer(bean.id)
        .observe(this, isDelSuccess -> {
          hideLoading();
          if (isDelSuccess) {
            // Before removing, a placeholder is appended if the list was at the cap; for example
            // 10 commands plus a placeholder, minus the deleted one, leaves 9 commands and the
            // placeholder. Appending at the end keeps position valid for removeAt.
            TalkAiCommandBean lastBean =
                mAdapter.getData()
                    .get(mAdapter.getData()
                        .size() - 1);
            if (lastBean.itemType != TalkAiCommandBean.ADD_ITEM) {
              mAdapter.addData(makeAddItem());
            }
            mAdapter.removeAt(position);
            mViewModel.saveAndRefreshData(mAdapter.getData());
            if (dialog != null) {
              dialog.dismiss();
            }
          }
        });
  }

  /**
   * 刷新集合
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void  onRefreshAiCommandListEvent(RefreshAiCommandListEvent event) {
    L.e(mTag+" >> RefreshAiCommandListEvent >>");
    // Only events flagged as refresh-all trigger a new query; any other event, or a null event, is
    // ignored.
    if (event != null && event.isRefreshAll()) {
      mViewModel.queryCommandListData(this);
    }
  }

  @Override
  protected int getLayoutId() {
    // Supplies the layout for the base activity to inflate into mViewDataBinding.
    return R.layout.activity_set_ai_command_layout;
  }

  @Override
  protected Toolbar getToolbar() {
    // The base class and initView use this toolbar for the title, the navigation icon and the
    // ImmersionBar status bar padding.
    return mViewDataBinding.toolbar;
  }
}
