/*
 * Enumerates terminal account types Admin, C and B with fixed integer codes 1, 2 and 3.
 */
package com.melvoza.independence;

/**
 * 终端类型。
 */
public enum AccountType {
    Admin(1), C(2), B(3);

    private int type;

    public int getType() {
        return type;
    }

    AccountType(int type) {
        this.type = type;
    }
}
