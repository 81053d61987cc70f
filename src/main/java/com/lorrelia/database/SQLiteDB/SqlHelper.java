/*
 * Builds CREATE TABLE IF NOT EXISTS and DROP TABLE IF EXISTS statements from a table name and a
 * column map.
 */
package com.lorrelia.database.SQLiteDB;

import java.util.HashMap;
import java.util.Map;

public class SqlHelper {
    /**
     * Columns follow HashMap iteration order, not insertion order. For example, t with {id:
     * INTEGER} and append UNIQUE(id) gives CREATE TABLE IF NOT EXISTS t ( id INTEGER ,
     * UNIQUE(id));
     */
    public static String formCreateTableSqlString(String tableName,HashMap<String,String> fields,String append){
        StringBuffer sb=new StringBuffer("CREATE TABLE IF NOT EXISTS "+tableName+" (");
        int i = 0;
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            if (i > 0) sb.append(" ,");
            i++;
            sb.append(" ");
            sb.append(entry.getKey());
            sb.append(" ");
            sb.append(entry.getValue());
        }
        // 不为空
        if (append != null && append.length() > 0) {
            sb.append(" , ");
            sb.append(append);
        }
        sb.append(");");
        return sb.toString();
    }
    
    public static String formDeleteTableSqlString(String tableName){
        return "DROP TABLE IF EXISTS "+tableName;
    }
}
