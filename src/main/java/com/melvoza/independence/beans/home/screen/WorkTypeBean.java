package com.melvoza.independence.beans.home.screen;

public class WorkTypeBean {
}
