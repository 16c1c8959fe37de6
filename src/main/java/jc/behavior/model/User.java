/*
 * Three nullable strings identify the user; Lombok generates only their setters.
 */
package jc.behavior.model;

import lombok.Setter;

/**
 * 用户信息
 */
@Setter
public class User {

    private String userId;
    private String imsi;
    private String imei;
}
