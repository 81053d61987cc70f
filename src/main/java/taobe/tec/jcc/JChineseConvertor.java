package taobe.tec.jcc;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

import java.io.IOException;

/**
 * Converts between simplified and traditional Chinese with the OpenCC tables of opencc4j
 * (phrases first, then single characters). Text that is not Chinese passes through unchanged.
 */
public class JChineseConvertor {

    private static volatile JChineseConvertor instance;

    private JChineseConvertor() {
    }

    public static JChineseConvertor getInstance() {
        if (instance == null) {
            synchronized (JChineseConvertor.class) {
                if (instance == null) {
                    instance = new JChineseConvertor();
                }
            }
        }
        return instance;
    }

    /**
     * Traditional to simplified, e.g. "漢語" gives "汉语". IOException when the conversion tables
     * cannot be loaded; callers then keep the original text.
     */
    public String t2s(String text) throws IOException {
        if (text == null) {
            return null;
        }
        try {
            return ZhConverterUtil.toSimple(text);
        } catch (RuntimeException e) {
            throw new IOException("traditional to simplified conversion failed", e);
        }
    }

    /**
     * Simplified to traditional, e.g. "汉语" gives "漢語".
     */
    public String s2t(String text) throws IOException {
        if (text == null) {
            return null;
        }
        try {
            return ZhConverterUtil.toTraditional(text);
        } catch (RuntimeException e) {
            throw new IOException("simplified to traditional conversion failed", e);
        }
    }
}
