package com.teldezo.common.retrofit_rx.http.exception;

/**
 * Thrown when the server answers with a failure, carrying the message to show.
 */
public class HttpTimeException extends RuntimeException {

    public HttpTimeException(String detailMessage) {
        super(detailMessage);
    }
}
