/*
 * Describes the JSON body of an audio recognition reply for fastjson, with each field bound to its
 * snake_case key through @JSONField. The top level carries a request id, status code, message,
 * audio duration and a list of results. Each result holds one channel's full text and its
 * sentences, and each sentence holds a speaker, its timing and a list of timed words.
 */
package com.lorrelia.immos.audiotranslation.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AudioFileTranslateBean {

    @JSONField(name = "request_id")
    private String requestId;
    @JSONField(name = "code")
    public Integer code;
    @JSONField(name = "message")
    public String message;
    @JSONField(name = "audio_duration")
    public Integer audioDuration;
    /**
     * One entry per channel in the reply; when the key is absent the list stays null rather than
     * empty.
     */
    @JSONField(name = "flash_result")
    public List<FlashResultDTO> flashResult;

    public static class FlashResultDTO {
        @JSONField(name = "channel_id")
        private Integer channelId;

        @JSONField(name = "text")
        public String text;
        @JSONField(name = "sentence_list")
        private List<SentenceListDTO> sentenceList;


        public static class SentenceListDTO {
            @JSONField(name = "speaker_id")
            private Integer speakerId;
            @JSONField(name = "text")
            private String text;

            @JSONField(name = "start_time")
            private Integer startTime;
            @JSONField(name = "end_time")
            private Integer endTime;
            @JSONField(name = "word_list")
            private List<WordListDTO> wordList;

            public static class WordListDTO {
                @JSONField(name = "word")
                private String word;
                @JSONField(name = "start_time")
                private Integer startTime;
                @JSONField(name = "end_time")
                private Integer endTime;
                @JSONField(name = "stable_flag")
                private Integer stableFlag;
            }
        }
    }

}
