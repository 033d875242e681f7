package com.melvoza.independence.beans.home;

public class CanceBean {
}
