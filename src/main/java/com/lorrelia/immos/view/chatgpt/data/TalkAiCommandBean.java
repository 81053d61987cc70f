/*
 * Models the AI command menu: each top-level item carries an id, a name, a selection flag, a list
 * item type and a list of sub-commands. The nested SublistDTO extends VOGrpcShurtcutCmdInfo, so it
 * can be built from that gRPC value object or filled from JSON. Its requirement entries live in a
 * local requirelist that setRequirelist copies into the inherited requireList. getCommand then
 * joins the sub-command name with each requirement's title and description into one text command.
 */
package com.lorrelia.immos.view.chatgpt.data;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmetix.MiChat.vo.VOGrpcRequireInfo;
import com.melmetix.MiChat.vo.VOGrpcShurtcutCmdInfo;

import java.util.ArrayList;
import java.util.List;

public class TalkAiCommandBean implements MultiItemEntity {
    public String id;
    public String mainName;


    public TalkAiCommandBean(){}

    public TalkAiCommandBean(String id, String mainName){
        this.id = id;
        this.mainName = mainName;
    }


    /**
     * Values for itemType, matching the comment on that field: 0 for a titled item, 1 for the
     * add-button item.
     */
    public static final int SIMPLE_ITEM =0;
    public static final int ADD_ITEM =1;

    /**
     * 当前菜单项是否选中
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getName() {
        return mainName;
    }

    public void setName(String name) {
        this.mainName = name;
    }

    /**
     * fastjson maps the JSON key "sublist" onto this field.
     */
    @JSONField(name = "sublist")
    public List<SublistDTO> sublist;

    public List<SublistDTO> getSublist() {
        return sublist;
    }

    public void setSublist(List<SublistDTO> sublist) {
        this.sublist = sublist;
    }

    /**
     * Returned by getItemType for the multi-item adapter; it stays 0 (SIMPLE_ITEM) unless a caller
     * sets it.
     */
    public int itemType;//0代表有标题的item,1代表添加按钮item

    @Override
    public int getItemType() {
        return itemType;
    }

    public static class SublistDTO extends VOGrpcShurtcutCmdInfo {

        public SublistDTO(){

        }

        /**
         * A null source leaves every field at its default. Each requirement is rebuilt as a
         * RequirelistDTO holding only its title and desc. A null requireList leaves requirelist
         * null. The list is assigned to the field directly, not through setRequirelist.
         */
        public SublistDTO(VOGrpcShurtcutCmdInfo source){
            if(source != null) {
                id = source.id;
                mainName = source.mainName;
                subName = source.subName;
                requestType = source.requestType;
                updateTime = source.updateTime;
                if (source.requireList != null) {
                    List<RequirelistDTO> requirelist = new ArrayList<>();
                    for (VOGrpcRequireInfo grpcRequireInfo : source.requireList) {
                        RequirelistDTO requirelistDTO = new RequirelistDTO();
                        requirelistDTO.setTitle(grpcRequireInfo.getTitle());
                        requirelistDTO.setDesc(grpcRequireInfo.getDesc());
                        requirelist.add(requirelistDTO);
                    }
                    this.requirelist = requirelist;
                }
            }
        }

        public Integer getRequestType() {
            return requestType;
        }

        public void setRequestType(Integer requestType) {
            this.requestType = requestType;
        }

        /**
         * Separate from the inherited requireList; the JSON key is the all-lowercase
         * "requirelist".
         */
        @JSONField(name = "requirelist")
        private List<RequirelistDTO> requirelist;

        public List<RequirelistDTO> getRequirelist() {
            return requirelist;
        }

        /**
         * Keeps both lists in step by copying the title and desc of each entry into a new
         * VOGrpcRequireInfo. Passing null sets only requirelist to null and leaves the inherited
         * requireList as it was.
         */
        public void setRequirelist(List<RequirelistDTO> requirelist) {
            this.requirelist = requirelist;
            if(requirelist != null) {
                List<VOGrpcRequireInfo> requireInfoList = new ArrayList<>();
                for (RequirelistDTO requirelistDTO : requirelist) {
                    VOGrpcRequireInfo requireInfo = new VOGrpcRequireInfo();
                    requireInfo.setTitle(requirelistDTO.getTitle());
                    requireInfo.setDesc(requirelistDTO.getDesc());
                    requireInfoList.add(requireInfo);
                }
                requireList = requireInfoList;
            }
        }

        /**
         * Starts with the sub-command name and adds one line per requirement. For example, name
         * "Translate" with one entry titled "Language" and described "English" gives
         * "Translate\nLanguage:English". A null name or description is appended as the text
         * "null".
         */
        public String getCommand() {
            StringBuilder builder = new StringBuilder();
            builder.append(getName());
            if (requirelist != null) {
                for (RequirelistDTO subQuestion : requirelist) {
                    String desc = subQuestion.getDesc();
                    builder.append("\n")
                            .append(subQuestion.getTitle())
                            .append(":")
                            .append(desc);
                }
            }

            return builder.toString();
        }

        /**
         * Reads subName, not the outer mainName, so a sub-command shows its own name.
         */
        public String getName() {
            return subName;
        }

        public void setName(String name) {
            this.subName = name;
        }

        @Override
        public String toString() {
            return "SublistDTO{" +
                    ", requestType=" + requestType +
                    ", requirelist=" + requirelist +
                    '}';
        }

        /**
         * Adds no members; it gives requirelist a concrete element type for JSON parsing.
         */
        public static class RequirelistDTO extends VOGrpcRequireInfo {

        }
    }

}
