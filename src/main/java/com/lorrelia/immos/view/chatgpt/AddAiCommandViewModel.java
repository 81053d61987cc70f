/*
 * Backs the screen for creating, editing and deleting one AI shortcut command inside a group of
 * commands. initData loads the whole group list from the JSON that AiCommandUtil returns, on a
 * worker thread. When a child index is given, it exposes that command for editing; otherwise it
 * exposes a blank one. Save and delete send the change to the server first. Only on success do
 * they apply it to the in-memory list, write the full list back to a local JSON file and post a
 * refresh event. Each action returns its own LiveData, which receives true or false once the
 * server answers.
 */
package com.lorrelia.immos.view.chatgpt;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.eventbus.RefreshAiCommandListEvent;
import com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean;
import com.lorrelia.immos.view.chatgpt.utils.AiCommandUtil;
import com.melmetix.MiChat.vo.VOGrpcShurtcutCmdInfo;
import com.melmetix.MiChat.web.sysdata.DataChatGpt;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class AddAiCommandViewModel extends ViewModel {

    /**
     * Name typed for the command; on save it replaces the command's name only when it is non-empty
     * and different.
     */
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Command being edited, or a blank one in create mode; the save and add-requirement methods
     * work on this object in place.
     */
    public MutableLiveData<TalkAiCommandBean.SublistDTO> sublistDTO = new MutableLiveData<>();
    /**
     * Every command group with its child commands, parsed in initData; save and delete edit this
     * list and serialize all of it to the local file.
     */
    public MutableLiveData<List<TalkAiCommandBean>> liveData = new MutableLiveData<>();
    /**
     * True maps to request type 1 and false to type 2; it starts true, so a new command defaults
     * to type 1.
     */
    public MutableLiveData<Boolean> typeLiveData = new MutableLiveData<>(true);

    /**
     * Group index and child index from initData; -1 means unset, and a child index of -1 selects
     * create mode rather than edit mode in save and delete.
     */
    private int currentPos = -1;
    private int currentChildPos = -1;

    public void initData(Context context, int pos, int childPos) {
        this.currentPos = pos;
        this.currentChildPos = childPos;
        // Parsing runs on the work handler, so liveData (and sublistDTO in edit mode) arrive later
        // through postValue; save or delete called before then find a null list, and their
        // LiveData never gets a value.
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                String json = AiCommandUtil.getInstance().getAssetAiCommandJson(context);
                List<TalkAiCommandBean> list = FastJsonUtils.jsonToArray(json, TalkAiCommandBean.class);
                liveData.postValue(list);

                // In edit mode, pos and childPos must be valid indices into the parsed list; for
                // example, pos 0 and childPos 2 pick the third command of the first group.
                if (childPos != -1) {
                    TalkAiCommandBean.SublistDTO dto = list.get(pos).getSublist().get(childPos);
                    sublistDTO.postValue(dto);

                    title.set(dto.getName());
                    typeLiveData.postValue(dto.getRequestType() == 1);
                }
            }
        });

        // Create mode runs synchronously on the calling thread, before the worker finishes, so
        // setValue here needs the main thread; the blank command gets type 1, an empty name and an
        // empty requirement list.
        if (childPos == -1) {
            //新增
            TalkAiCommandBean.SublistDTO newSublistDTO = new TalkAiCommandBean.SublistDTO();
            newSublistDTO.setRequestType(1);
            title.set("");
            newSublistDTO.setRequirelist(new ArrayList<>());
            sublistDTO.setValue(newSublistDTO);
        }
    }

    /**
     * Deletes only in edit mode and only once the list has loaded; otherwise the returned LiveData
     * stays empty.
     */
    public MutableLiveData<Boolean> delAiCommand() {
        MutableLiveData<Boolean> boolLiveData = new MutableLiveData<>();
        if (this.currentPos != -1 && currentChildPos != -1) {
            List<TalkAiCommandBean> commandBeanList = liveData.getValue();
            if (commandBeanList != null) {
                TalkAiCommandBean commandBean = commandBeanList.get(currentPos);
                List<TalkAiCommandBean.SublistDTO> sublistDTOS = commandBean.getSublist();

                TalkAiCommandBean.SublistDTO sublistDTO = sublistDTOS.get(currentChildPos);
                //网络请求删除该条数据
                DataChatGpt.delGptCommand(sublistDTO.id, new Callback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // currentChildPos is a primitive int, so this removes by position rather
                        // than by object.
                        sublistDTOS.remove(currentChildPos);

                        //更新json更新文件
                        boolean isUpdateSuccess = AiCommandUtil.getInstance().saveAiCommandJsonToFile(FastJsonUtils.objectToJson(commandBeanList));
                        //刷新列表
                        if (isUpdateSuccess) {
                            // The refresh event is posted only when the file write succeeds, but
                            // the caller still receives true because the server delete went
                            // through.
                            RefreshAiCommandListEvent.postEvent(true);
                        }
                        boolLiveData.postValue(true);
                    }

                    @Override
                    public void onFailure(int code, String errorString) {
                        // Code -1 with no connection shows the generic network error string; any
                        // other failure shows the server's message if there is one, and otherwise
                        // nothing.
                        if (code == -1 && !NetworkUtils.isConnected()) {
                            ToastUtils.getDefaultMaker().show(R.string.error_code_90001000);
                        } else if (!TextUtils.isEmpty(errorString)) {
                            ToastUtils.getDefaultMaker().show(errorString);
                        }
                        boolLiveData.postValue(false);
                    }
                });
            }
        }
        return boolLiveData;
    }

    /**
     * Appends a blank requirement to the current command's list and hands it back through an
     * already-set LiveData, or returns an empty LiveData when there is no command; it uses
     * setValue, so it must be called on the main thread.
     */
    public MutableLiveData<TalkAiCommandBean.SublistDTO.RequirelistDTO> addRequirement() {
        MutableLiveData<TalkAiCommandBean.SublistDTO.RequirelistDTO> mutableLiveData = new MutableLiveData<>();
        TalkAiCommandBean.SublistDTO dto = sublistDTO.getValue();
        if (dto != null) {
            List<TalkAiCommandBean.SublistDTO.RequirelistDTO> requirelistDTOS = dto.getRequirelist();
            if (requirelistDTOS == null) {
                requirelistDTOS = new ArrayList<>();
            }
            TalkAiCommandBean.SublistDTO.RequirelistDTO requirelistDTO = new TalkAiCommandBean.SublistDTO.RequirelistDTO();
            requirelistDTOS.add(requirelistDTO);

            mutableLiveData.setValue(requirelistDTO);
        }

        return mutableLiveData;
    }

    public MutableLiveData<Boolean> addOrSaveAiCommand(List<TalkAiCommandBean.SublistDTO.RequirelistDTO> data) {
        MutableLiveData<Boolean> boolLiveData = new MutableLiveData<>();
        TalkAiCommandBean.SublistDTO dto = sublistDTO.getValue();
        if (dto != null) {

            // Replaces a null name with an empty one so the equals check below cannot throw.
            if (dto.getName() == null) {
                dto.setName("");
            }
            // An empty title keeps the existing name; for example, clearing the field of a command
            // named Translate still saves Translate.
            if (!TextUtils.isEmpty(title.get()) && !dto.getName().equals(title.get())) {
                dto.setName(title.get());
            }
            // Unboxes typeLiveData, which starts as true and only ever receives non-null values
            // from initData.
            dto.setRequestType(typeLiveData.getValue() ? 1 : 2);
            // A null requirement list ends the save with the returned LiveData left empty;
            // otherwise it replaces the command's list before the request is sent.
            if (data != null) {
                dto.setRequirelist(data);

                List<TalkAiCommandBean> commandBeanList = liveData.getValue();
                if (commandBeanList != null) {

                    // Child index -1 means the command is new: it is added under the group at
                    // currentPos and takes that group's mainName.
                    if (currentChildPos == -1) {
                        //添加
                        TalkAiCommandBean commandBean = commandBeanList.get(currentPos);
                        dto.mainName = commandBean.mainName;
                        DataChatGpt.addChildGptCommand(commandBean.id, dto, new Callback<VOGrpcShurtcutCmdInfo>() {
                            @Override
                            public void onSuccess(VOGrpcShurtcutCmdInfo result) {
                                L.e("添加子命令成功[%s]", result.toJsonString());
                                List<TalkAiCommandBean.SublistDTO> sublistDTOS = commandBeanList.get(currentPos).getSublist();
                                // A group with no children yet gets a fresh sublist attached
                                // before the new command is appended.
                                if (sublistDTOS == null) {
                                    sublistDTOS = new ArrayList<>();
                                    commandBeanList.get(currentPos).setSublist(sublistDTOS);
                                }
                                // Stores the server-assigned id so a later edit or delete of this
                                // command can address it.
                                dto.id = result.id;
                                sublistDTOS.add(dto);

                                //更新json到本地
                                boolean isUpdateSuccess = AiCommandUtil.getInstance().saveAiCommandJsonToFile(FastJsonUtils.objectToJson(commandBeanList));
                                //刷新列表
                                if (isUpdateSuccess) {
                                    RefreshAiCommandListEvent.postEvent(true);
                                }
                                boolLiveData.postValue(true);
                            }

                            @Override
                            public void onFailure(int code, String errorString) {
                                L.e("添加子命令失败[%d][%s]", code, errorString);
                                if (code == -1 && !NetworkUtils.isConnected()) {
                                    ToastUtils.getDefaultMaker().show(R.string.error_code_90001000);
                                } else if (!TextUtils.isEmpty(errorString)) {
                                    ToastUtils.getDefaultMaker().show(errorString);
                                }
                                boolLiveData.postValue(false);
                            }
                        });
                    } else {
                        //更新
                        DataChatGpt.updateGptCommand(dto, new Callback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                L.e("更新子命令成功[%s]", aBoolean);
                                TalkAiCommandBean commandBean = commandBeanList.get(currentPos);
                                List<TalkAiCommandBean.SublistDTO> sublistDTOS = commandBean.getSublist();
                                // Replaces the entry at currentChildPos with the edited object;
                                // the caller receives the server's boolean result, not a fixed
                                // true.
                                sublistDTOS.set(currentChildPos, dto);
                                //更新json到本地
                                boolean isUpdateSuccess = AiCommandUtil.getInstance().saveAiCommandJsonToFile(FastJsonUtils.objectToJson(commandBeanList));
                                //刷新列表
                                if (isUpdateSuccess) {
                                    RefreshAiCommandListEvent.postEvent(true);
                                }
                                boolLiveData.postValue(aBoolean);
                            }

                            @Override
                            public void onFailure(int code, String errorString) {
                                L.e("更新子命令失败[%d][%s]", code, errorString);
                                if (code == -1 && !NetworkUtils.isConnected()) {
                                    ToastUtils.getDefaultMaker().show(R.string.error_code_90001000);
                                } else if (!TextUtils.isEmpty(errorString)) {
                                    ToastUtils.getDefaultMaker().show(errorString);
                                }
                                boolLiveData.postValue(false);
                            }
                        });
                    }
                }
            }
        }
        return boolLiveData;
    }


}
