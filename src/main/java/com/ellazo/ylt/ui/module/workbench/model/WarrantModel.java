package com.ellazo.ylt.ui.module.workbench.model;

import java.util.List;

/**
 * The warrant (title transfer) process of a contract: its flow, who handles it, its steps and
 * which step it stands at.
 */
public class WarrantModel {
    private String flowType;
    private String handlerName;
    private String handlerDept;
    private String payType;
    private String warnTips;
    private String transferData;
    private String evidenceData;
    private int currentStep;
    private boolean completed;
    private List<StepModel> steps;
    private List<String> flowTypes;

    public String getFlowType() {
        return flowType;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public String getHandlerDept() {
        return handlerDept;
    }

    public String getPayType() {
        return payType;
    }

    public String getWarnTips() {
        return warnTips;
    }

    public String getTransferData() {
        return transferData;
    }

    public String getEvidenceData() {
        return evidenceData;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public boolean isCompleted() {
        return completed;
    }

    /** The flows the company offers, one of which a contract's warrant follows. */
    public List<String> getFlowTypes() {
        return flowTypes;
    }

    public List<StepModel> getSteps() {
        return steps;
    }

    public static class StepModel {
        private String stepName;
        private String finishTime;

        public String getStepName() {
            return stepName;
        }

        public String getFinishTime() {
            return finishTime;
        }
    }
}
