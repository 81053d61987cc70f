/*
 * Stand-in for the GPT service behind /chat_gpt/*: no served package answers like a language
 * model, so this plain stand-in computes its answer from the question (arithmetic is worked
 * out, other questions get their words counted and echoed back), and keeps the user's shortcut
 * commands.
 */
package imstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melmetix.MiChat.protobuf.MiChatGrpcChatGPTInfo;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

final class Gpt {
    private Gpt() {
    }

    static String answer(MiChatGrpcChatGPTInfo.GrpcSendChatGPTReq req) {
        String q = req.getMsgInfo().getContent().trim();
        if (q.isEmpty()) {
            return "Ask me something.";
        }
        String expr = q.replaceAll("[=?？]+$", "").trim();
        if (expr.matches("[0-9+\\-*/(). ]+") && expr.matches(".*[0-9].*")) {
            try {
                BigDecimal v = new Calc(expr).parse();
                return expr + " = " + v.stripTrailingZeros().toPlainString();
            } catch (RuntimeException e) {
                return "\"" + expr + "\" is not a sum I can work out: " + e.getMessage();
            }
        }
        String[] words = q.split("\\s+");
        StringBuilder sb = new StringBuilder();
        sb.append("You asked: \"").append(q).append("\" (").append(words.length).append(words.length == 1 ? " word" : " words");
        sb.append(", ").append(q.length()).append(" characters)");
        if (req.getHistorySessionInfoListCount() > 0) {
            sb.append(", after ").append(req.getHistorySessionInfoListCount()).append(" earlier questions");
        }
        sb.append(".");
        return sb.toString();
    }

    static List<String> chunks(String text, int size) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < text.length(); i += size) {
            list.add(text.substring(i, Math.min(text.length(), i + size)));
        }
        if (list.isEmpty()) {
            list.add("");
        }
        return list;
    }

    /**
     * The JSON shape of VOGrpcShurtcutCmdInfo (its @JSONField names).
     */
    static JSONObject cmdJson(Store.ShortcutCmd c) {
        JSONObject o = new JSONObject(true);
        o.put("udid", c.info.getUdid());
        o.put("main_name", c.info.getMainName());
        o.put("sub_name", c.info.getSubName());
        o.put("request_type", c.info.getRequestType());
        o.put("update_time", c.time);
        JSONArray req = new JSONArray();
        for (MiChatGrpcChatGPTInfo.GrpcRequireInfo r : c.info.getRequireListList()) {
            JSONObject ro = new JSONObject(true);
            ro.put("title", r.getTitle());
            ro.put("desc", r.getDesc());
            req.add(ro);
        }
        o.put("require_list", req);
        return o;
    }

    static Store.ShortcutCmd ownCmd(Store s, int uid, String id) {
        Store.ShortcutCmd c = s.shortcuts.get(id);
        if (c == null || c.userId != uid) {
            throw new Router.Refuse(Codes.FAIL, "no command " + id);
        }
        return c;
    }

    /**
     * Moves a command to just before another one (or to the end without one).
     */
    static void move(Store s, int uid, String fromId, String toId) {
        Store.ShortcutCmd from = ownCmd(s, uid, fromId);
        List<Store.ShortcutCmd> order = new ArrayList<>(s.shortcuts.values());
        order.remove(from);
        int at = order.size();
        for (int i = 0; i < order.size(); i++) {
            if (order.get(i).info.getUdid().equals(toId)) {
                at = i;
            }
        }
        order.add(at, from);
        s.shortcuts.clear();
        for (Store.ShortcutCmd c : order) {
            s.shortcuts.put(c.info.getUdid(), c);
        }
    }

    /**
     * + - * / and brackets over decimals.
     */
    private static final class Calc {
        private final String s;
        private int pos;

        Calc(String s) {
            this.s = s.replace(" ", "");
        }

        BigDecimal parse() {
            BigDecimal v = sum();
            if (pos != s.length()) {
                throw new IllegalArgumentException("unexpected '" + s.charAt(pos) + "'");
            }
            return v;
        }

        private BigDecimal sum() {
            BigDecimal v = product();
            while (pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-')) {
                char op = s.charAt(pos++);
                BigDecimal r = product();
                v = op == '+' ? v.add(r) : v.subtract(r);
            }
            return v;
        }

        private BigDecimal product() {
            BigDecimal v = factor();
            while (pos < s.length() && (s.charAt(pos) == '*' || s.charAt(pos) == '/')) {
                char op = s.charAt(pos++);
                BigDecimal r = factor();
                if (op == '/' && r.signum() == 0) {
                    throw new ArithmeticException("division by zero");
                }
                v = op == '*' ? v.multiply(r) : v.divide(r, MathContext.DECIMAL64);
            }
            return v;
        }

        private BigDecimal factor() {
            if (pos < s.length() && s.charAt(pos) == '-') {
                pos++;
                return factor().negate();
            }
            if (pos < s.length() && s.charAt(pos) == '(') {
                pos++;
                BigDecimal v = sum();
                if (pos >= s.length() || s.charAt(pos) != ')') {
                    throw new IllegalArgumentException("missing ')'");
                }
                pos++;
                return v;
            }
            int start = pos;
            while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) {
                pos++;
            }
            if (start == pos) {
                throw new IllegalArgumentException(pos < s.length() ? "unexpected '" + s.charAt(pos) + "'" : "unexpected end");
            }
            return new BigDecimal(s.substring(start, pos));
        }
    }
}
