/*
 * Tracks whether a job-list request is in flight and of which kind.
 */
package com.melvoza.independence.business;

public enum RequstStatus {
     LoadingMore,Refreshing,NONE;
}
