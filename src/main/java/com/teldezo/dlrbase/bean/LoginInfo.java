package com.teldezo.dlrbase.bean;

/**
 * What the login watchers are told when the login state changes. The watchers only react to the
 * change itself, so it carries nothing.
 */
public class LoginInfo {
}
