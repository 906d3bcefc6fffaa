package com.gz.yzbt.minishop.event;

/**
 * Posted on EventBus once a login succeeded.
 */
public class LoginSucceedEvent {
}
