package com.melvoza.independence.mvp.bean;

public class ZpDetailBean {
}
