package com.melvoza.independence.beans;

public class JobProfileBean {
}
