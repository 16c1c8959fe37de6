/*
 * Holds one product code; Lombok generates its setter and no getter.
 */
package jc.behavior.message;

import lombok.Setter;

/**
 * 查询是否开启上报
 */
@Setter
public class GetOpenReportStatusRequest {

    private String productCode;
}
