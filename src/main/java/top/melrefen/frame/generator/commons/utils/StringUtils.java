package top.melrefen.frame.generator.commons.utils;

/**
 * <p>Description:  字符串工具方法 </p>
 */
public class StringUtils {

    /**
     * <p>功能描述: 首字母大写，"sys" 得到 "Sys" </p>
     * @param str 字符串
     * @return java.lang.String
     */
    public static String upperFirstChar(String str) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        return Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }

    /**
     * <p>功能描述: 下划线转驼峰，"user_name" 得到 "userName"；不含 "_" 的名称不变 </p>
     * @param name 列名
     * @return java.lang.String
     */
    public static String toCamelCase(String name) {
        if (name == null || !name.contains("_")) {
            return name;
        }
        StringBuilder sb = new StringBuilder();
        for (String part : name.toLowerCase().split("_")) {
            sb.append(sb.length() == 0 ? part : upperFirstChar(part));
        }
        return sb.toString();
    }
}
