package com.melvoza.independence.mode.response.evaluate;

public class MyEvaluateBean {
}
