package com.melvoza.independence.mode.request.resume;

public class UpdataResume {
}
