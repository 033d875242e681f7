package com.teldezo.dlrbase.bean;

public class ResumeBean {
}
