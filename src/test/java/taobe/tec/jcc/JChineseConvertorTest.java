/*
 * Converts between simplified and traditional Chinese with the JChineseConvertor singleton,
 * checking both directions and that ASCII letters, digits and spaces pass through unchanged.
 */
package taobe.tec.jcc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JChineseConvertorTest {

    @Test
    public void convertsBothWaysAndKeepsOtherText() throws Exception {
        JChineseConvertor convertor = JChineseConvertor.getInstance();

        assertEquals("漢語 OK", convertor.s2t("汉语 OK"));
        assertEquals("汉语 OK", convertor.t2s("漢語 OK"));
        assertEquals("abc 123", convertor.s2t("abc 123"));
    }
}
