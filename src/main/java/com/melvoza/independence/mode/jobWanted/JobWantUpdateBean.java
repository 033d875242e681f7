package com.melvoza.independence.mode.jobWanted;

public class JobWantUpdateBean {
}
