package com.melvoza.independence.mode.request.evaluation;

public class EnterpriseListBean {
}
