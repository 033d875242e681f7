package com.melvoza.independence.picture;

/**
 * 图片保存的相关信息 ,  图片的ID ,  图片的存储路径;
 */

public class ImgBean {

    //id
    public  String   id ;
    //路径
    public  String   path ;

}
