package com.melvoza.independence.mvp.mode.information;

public class MvpTimeBean {
}
