package com.valrora.app;

/**
 * 所有分配的int值对应您的xml上声明的变量
 */
public class BR {
    /**
     * Ids follow the alphabetical order of the variable names, from 0 to 18; _all at 0 stands for
     * every variable at once.
     */
    public static final int _all = 0;
    public static final int address = 1;
    public static final int area = 2;
    public static final int comment = 3;
    public static final int courseDetails = 4;
    public static final int data = 5;
    public static final int isDefault = 6;
    public static final int isEdit = 7;
    public static final int mobile = 8;
    public static final int name = 9;
    public static final int nickname = 10;
    public static final int password = 11;
    public static final int password1 = 12;
    public static final int password2 = 13;
    public static final int payStyle = 14;
    public static final int recommendCourse = 15;
    public static final int signature = 16;
    public static final int user = 17;
    public static final int vm = 18;
}
