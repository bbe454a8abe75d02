/*
 * Lets the user pick up to four fields to show for a module's list rows, with one spinner per slot
 * and a chip that previews each pick. onCreate reads the module extras, initView binds the views,
 * and setUpAdapter loads the field names from the view model, restores saved picks and attaches
 * the listeners. Every pick goes through onItemClicked, which checks for duplicates against
 * selectedItems, updates the chip and reset link, then calls updateTheDB. updateTheDB clears the
 * module's stored picks and writes one row per slot.
 */
package com.cyvalix.mobile.cyvalixPortal.fieldSelection

import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.db.dao.UserSelectedFields
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.R
import com.google.android.material.chip.Chip

import java.util.ArrayList
import java.util.HashMap

class FieldSelectionActivity : BaseActivity() {
    /**
     * Created on first use through ViewModelProvider, so it is scoped to this activity.
     */
    val viewModel: FieldSelectionViewModel by lazy {
        ViewModelProvider(this)[FieldSelectionViewModel::class.java]
    }

    var fieldSelector1: Spinner? = null
    var fieldSelector2: Spinner? = null
    var fieldSelector3: Spinner? = null
    var fieldSelector4: Spinner? = null

    var tvPrevLabel1: Chip? = null
    var tvPrevLabel2: Chip? = null
    var tvPrevLabel3: Chip? = null
    var tvPrevLabel4: Chip? = null

    var tvReset: TextView? = null
    /**
     * Maps slot index 0..3 to the display name picked there; onItemClicked uses it to reject a
     * name already held by another slot.
     */
    var selectedItems: MutableMap<Int, String> = HashMap()
    /**
     * Filled by the listItem getter; insertFieldDB searches it to turn a display name back into
     * its field model.
     */
    var customDataFields: List<MetaModel>? = emptyList()
    /**
     * Both defaults are replaced in onCreate by the intent extras, which are null when absent;
     * later uses fall back to "" in that case.
     */
    var moduleName: String? = "workorder"
    var moduleType: String? = "workorder"
    var fabDone: AppCompatButton? = null


    /**
     * To handle back press
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("field.Selection")
    }

    companion object {
        private const val TAG = "WorkOrderFieldSelection"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_order_field_selection)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "List Customisation"
        setSupportActionBar(toolbar)

        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        moduleName = this.intent.getStringExtra("module")
        moduleType = this.intent.getStringExtra("moduleType")
        // Must run before setUpAdapter, which dereferences the spinners with !!.
        initView()
        setUpAdapter()
    }

    private fun setUpAdapter() {
        // The getter queries the view model and reassigns customDataFields on every access, so it
        // is read once and this one list is shared by all four spinners and listeners.
        val listItems = listItem
        val adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item,
            listItems
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        fieldSelector1!!.adapter = adapter
        fieldSelector2!!.adapter = adapter
        fieldSelector3!!.adapter = adapter
        fieldSelector4!!.adapter = adapter

        // Each pair holds the stored slot number (1..4, as written by insertData) and its saved
        // row; a null result makes the loop below throw.
        val userSelectedFields = viewModel.getUserSelection(moduleName ?: "")?.map { Pair(it.id, it) }
        // Every slot starts at "None" before any saved pick is applied.
        for (i in 0..3) {
            setName(listItems, i, "None", 0.5f)
        }

        for (fields in userSelectedFields!!) {
            Log.d(TAG, "setUpAdapter: " + (((fields.first)) - 1))
            // Stored slot numbers are 1-based, so a row with id 3 selects in fieldSelector3 (index
            // 2); a null display name is looked up as "".
            setName(
                listItems,
                ((fields.first)) - 1,
                if (fields.second.displayName != null) (fields.second.displayName).toString() else "",
                1f
            )
        }
        fieldSelector1!!.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                onItemClicked(parent, position, listItems, fieldSelector1, (0))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        fieldSelector2!!.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                onItemClicked(parent, position, listItems, fieldSelector2, 1)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        fieldSelector3!!.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                onItemClicked(parent, position, listItems, fieldSelector3, (2))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        fieldSelector4!!.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                onItemClicked(parent, position, listItems, fieldSelector4, (3))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Selects the first position whose text equals the name, so duplicate display names always
     * resolve to the earliest one.
     */
    private fun setName(fields: List<String?>, i: Int, dispalyName: String, v: Float) {
        when (i) {
            0 -> {
                fieldSelector1!!.setSelection(fields.indexOf(dispalyName))
            }
            1 -> {
                fieldSelector2!!.setSelection(fields.indexOf(dispalyName))
            }
            2 -> {
                fieldSelector3!!.setSelection(fields.indexOf(dispalyName))
            }
            3 -> {
                fieldSelector4!!.setSelection(fields.indexOf(dispalyName))
            }
        }
    }
    /**
     * Handle on item selected on spinner. If the item is already selected, the previous selection is restored
     * and a toast is shown.
     */
    private fun onItemClicked(
        parent: AdapterView<*>,
        position: Int,
        fields: List<String?>,
        spinner: Spinner?,
        i: Int
    ) {
        val value = parent.getItemAtPosition(position).toString()
        // The reset link is shown only while at least one spinner is off position 0.
        if (fieldSelector1!!.selectedItemPosition == 0 && fieldSelector2!!.selectedItemPosition == 0 && fieldSelector3!!.selectedItemPosition == 0 && fieldSelector4!!.selectedItemPosition == 0) {
            tvReset!!.visibility = View.GONE
        } else {
            tvReset!!.visibility = View.VISIBLE
        }
        // Picking "None" in any letter case empties the slot, dims it and restores the placeholder
        // label.
        if (value.equals(
                "none",
                ignoreCase = true
            )
        ) {
            spinner!!.selectedView.alpha = 0.5f
            selectedItems.remove(i)
            changeTheLabel(i, value, true)
            updateTheDB()
            return
        }

        spinner!!.selectedView.alpha = 1f
        // Rejects a name held by another slot: if slot 0 holds "Status" and slot 2 picks "Status",
        // the map contains it and selectedItems[2] differs, so spinner 3 goes back to its previous
        // pick, or to "None" if it had none.
        if (selectedItems.containsValue(value) && selectedItems[i] != value) {
            spinner.setSelection(fields.indexOf(selectedItems[i] ?: "None"))
            Toast.makeText(this, "This is already selected", Toast.LENGTH_LONG).show()
        } else {
            selectedItems[i] = value
            changeTheLabel(i, value, false)
        }
        // Runs on both branches, so the stored rows always mirror the spinners' current
        // selections.
        updateTheDB()
    }

    private fun updateTheDB() {
        // Clearing first means deselected slots leave no stale rows; slots are then written as
        // 1..4.
        viewModel.clearList(moduleName ?: "")
        (fieldSelector1!!.selectedItem as String?)?.let { insertFieldDB(1, it) }
        (fieldSelector2!!.selectedItem as String?)?.let { insertFieldDB(2, it) }
        (fieldSelector3!!.selectedItem as String?)?.let { insertFieldDB(3, it) }
        (fieldSelector4!!.selectedItem as String?)?.let { insertFieldDB(4, it) }
        // Set after every rewrite so the caller knows the picks may have changed.
        setResult(RESULT_OK)
    }

    private fun insertFieldDB(i: Int, displayName: String) {
        // The first model whose display name matches is saved; a name with no matching model
        // writes nothing for that slot.
        for (model in customDataFields!!) {
            if (model.displayName == displayName) {
                insertData(i, displayName, model.customField, model.name, model.id)
                break
            }
        }
    }

    /**
     * Builds one stored row: id is the slot number 1..4, fieldId is the field model's own id, and
     * a null module name or type is stored as "".
     */
    private fun insertData(i: Int, displayName: String, customObject: Boolean, name: String?, id: Int): UserSelectedFields {
        val fields = UserSelectedFields()
        fields.displayName = displayName
        fields.id = i
        fields.moduleName = moduleName ?: ""
        fields.moduleType = moduleType ?: ""
        fields.name = name
        fields.isCustomObject = customObject
        fields.fieldId = id
        viewModel.saveUserSelection(fields)
        return fields
    }

    /**
     * When isDefault is true the given name is ignored and the slot's placeholder string is shown
     * instead; the chip is drawn at half opacity for a placeholder and fully opaque for a real
     * pick.
     */
    fun changeTheLabel(position: Int, name: String?, isDefault: Boolean) {
        var name1 = name
        if (isDefault) {
            when (position) {
                0 -> {
                    name1 = getString(R.string.first_field)
                }
                1 -> {
                    name1 = getString(R.string.second_field)
                }
                2 -> {
                    name1 = getString(R.string.third_field)
                }
                3 -> {
                    name1 = getString(R.string.fourth_field)
                }
                else -> {
                    Log.e(TAG, "changeTheLabel: Invalid position : $position")
                }
            }
        }
        // Positions outside 0..3 only log an error and leave every chip unchanged.
        when (position) {
            0 -> {
                tvPrevLabel1!!.text = name1
                tvPrevLabel1!!.setAlpha(if (isDefault) 0.5f else 1f)
            }
            1 -> {
                tvPrevLabel2!!.text = name1
                tvPrevLabel2!!.setAlpha(if (isDefault) 0.5f else 1f)
            }
            2 -> {
                tvPrevLabel3!!.text = name1
                tvPrevLabel3!!.setAlpha(if (isDefault) 0.5f else 1f)
            }
            3 -> {
                tvPrevLabel4!!.text = name1
                tvPrevLabel4!!.setAlpha(if (isDefault) 0.5f else 1f)
            }
            else -> {
                Log.e(TAG, "changeTheLabel: Invalid position : $position")
            }
        }
    }

    /**
     * Position 0 is always "None", followed by each field's display name in order, so spinner
     * position p > 0 maps to customDataFields[p - 1].
     */
    private val listItem: List<String?>
        get() {
            customDataFields = viewModel.getAllFields(moduleName ?: "")
            Log.d(TAG, "listItem $moduleType $customDataFields")
            val items: MutableList<String?> = ArrayList()
            items.add("None")
            for (model in customDataFields!!) {
                items.add(model.displayName)
            }
            return items
        }

    private fun initView() {
        fieldSelector1 = findViewById(R.id.fieldSelector1)
        fieldSelector2 = findViewById(R.id.fieldSelector2)
        fieldSelector3 = findViewById(R.id.fieldSelector3)
        fieldSelector4 = findViewById(R.id.fieldSelector4)
        tvPrevLabel1 = findViewById(R.id.tvPreviewField1)
        tvPrevLabel2 = findViewById(R.id.tvPreviewField2)
        tvPrevLabel3 = findViewById(R.id.tvPreviewField3)
        tvPrevLabel4 = findViewById(R.id.tvPreviewField4)
        tvReset = findViewById(R.id.tvReset)
        (fabDone)= findViewById(R.id.fabDone)
        // Moving each spinner to position 0 lets its listener take the "None" path, which clears
        // the slot, its label and its stored row.
        tvReset?.setOnClickListener(View.OnClickListener { v: View? ->
            fieldSelector1?.setSelection((0))
            fieldSelector2?.setSelection((0))
            fieldSelector3?.setSelection((0))
            fieldSelector4?.setSelection((0))
        })
    }
}
