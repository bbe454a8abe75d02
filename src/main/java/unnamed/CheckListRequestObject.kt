package unnamed

/**
 * One answered work-permit checklist item, as WPCheckListActivity collects it and
 * WorkPermitViewModel.generateJson sends it.
 */
data class CheckListRequestObject(
    val id: Long,
    val comments: String,
    val status: Int,
    val isEdit: Boolean,
    val checkList: Checklist,
    val workPermit: WorkPermit,
    val categoryId: Long,
    val documentId: Long
)

data class Checklist(val id: Long)

data class WorkPermit(val id: Long)
