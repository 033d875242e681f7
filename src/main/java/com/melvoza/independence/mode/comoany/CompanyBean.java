package com.melvoza.independence.mode.comoany;

public class CompanyBean {
}
