/*
 * Static lookup tables of rating labels for overall stars, environment, promise and efficiency
 * scores; each has six entries with index 0 left empty, so a score from 1 to 5 indexes its label
 * directly.
 */
package com.melvoza.independence.mode.response.meta;

/**
 * 类别
 */

public class EvaluationBean {


    public static String[] getStarName = new String[] {"","非常差 ","差","一般","好","非常好"};
    /**
     *企业环境评分
     */
    public static String[] getEnvName = new String[] {"","特别差 " ,"有点差","还可以","比较好","非常好"};
    /**
     *企业承诺评分
     */
    public static String[] getDespName = new String[] {"","不靠谱 "  ,"不相符","还可以","较符合","很符合"};
    /**
     *企业效率评分
     */
    public static String[] getEffName = new String[] {"","特别低 ","有点低","还可以","比较高","非常高"};



}
