/*
 * Holds one customer service chat message as parsed from the server; the sender is told apart by
 * from_type_id alone.
 */
package com.teldezo.dlrbase.bean;

/**
 * One message of the chat with customer service. from_type_id 1 is a message from customer
 * service, any other value one the user sent; create_at is its time in epoch seconds.
 */
public class KefuMsgBean {

    /**
     * content : 你好
     * from_type_id : 1
     * create_at : 1502330400
     */

    public String content;
    public long from_type_id;
    public String create_at;
}
