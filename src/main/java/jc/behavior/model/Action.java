/*
 * Pairs the current action with the previous one through four matching string fields per side; any
 * field left unset stays null.
 */
package jc.behavior.model;

import lombok.Setter;

/**
 * 行为信息: 当前行为与上一个行为
 */
@Setter
public class Action {

    private String currentActionId;
    private String currentActionObject;
    private String currentActionObject2;
    private String currentActionIdentifying;

    private String lastActionId;
    private String lastActionObject;
    private String lastActionObject2;
    private String lastActionIdentifying;
}
