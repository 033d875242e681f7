package com.teldezo.dlrbase.bean.response;

public class JobAdressBean {
}
