/*
 * Lombok generates only a getter; the boxed Boolean field starts as null, unlike a primitive.
 */
package jc.behavior.message;

import lombok.Getter;

/**
 * 是否开启上报的应答
 */
@Getter
public class GetOpenReportStatusResponse {

    private Boolean openReport;
}
