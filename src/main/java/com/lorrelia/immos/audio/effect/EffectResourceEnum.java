/*
 * Pairs each built-in sound effect's raw resource id with its file name. containsType reports
 * whether a given name exactly matches, case-sensitively, the file name of any entry.
 */
package com.lorrelia.immos.audio.effect;

import com.lorrelia.immos.R;

public enum EffectResourceEnum {

    SOUND_EFFECT_CALL(R.raw.media_call_sound, "media_call_sound.mp3");

    private Integer id;
    private String fileName;

    EffectResourceEnum(Integer id, String fileName) {
        this.id = id;
        this.fileName = fileName;
    }


    /**
     * A null type yields false, because equals is called on the entry's name; the loop stops at
     * the first match.
     */
    public static boolean containsType(String type) {
        boolean flag = false;
        for (EffectResourceEnum e : values()) {
            if (e.getFileName().equals(type)) {
                flag = true;
                break;
            }
        }
        return flag;
    }


    public Integer getId() {
        return id;
    }

    /**
     * Setters change the shared enum constant for the whole process.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
