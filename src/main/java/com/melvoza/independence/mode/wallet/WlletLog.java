package com.melvoza.independence.mode.wallet;

public class WlletLog {
}
