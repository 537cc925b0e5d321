/*
 * Source pages of the coverage report: prettyPrint() numbers the lines of each
 * <pre class="... linenums">, one list item per line, with tabs expanded to
 * window['PR_TAB_WIDTH'] columns (8 when not set). The colored spans of a line stay as they are.
 */
function prettyPrint() {
  var tabWidth = window['PR_TAB_WIDTH'] || 8;
  var pres = document.getElementsByTagName('pre');
  for (var p = 0; p < pres.length; p++) {
    var pre = pres[p];
    if (!/\blinenums\b/.test(pre.className)) {
      continue;
    }
    var lines = pre.innerHTML.split(/\r?\n/);
    if (lines.length > 0 && lines[lines.length - 1] === '') {
      lines.pop();
    }
    var html = ['<ol class="linenums">'];
    for (var i = 0; i < lines.length; i++) {
      html.push('<li>' + expandTabs(lines[i], tabWidth) + '</li>');
    }
    html.push('</ol>');
    pre.innerHTML = html.join('');
  }
}

/* Expands the tabs of a line of HTML, counting only the characters outside tags. */
function expandTabs(line, tabWidth) {
  var out = '';
  var col = 0;
  var inTag = false;
  var inEntity = false;
  for (var i = 0; i < line.length; i++) {
    var c = line.charAt(i);
    if (inTag) {
      out += c;
      inTag = c !== '>';
    } else if (c === '<') {
      out += c;
      inTag = true;
    } else if (c === '\t') {
      var n = tabWidth - (col % tabWidth);
      for (var k = 0; k < n; k++) {
        out += ' ';
      }
      col += n;
    } else {
      out += c;
      if (c === '&') {
        inEntity = true;
      } else if (inEntity) {
        inEntity = c !== ';';
        if (!inEntity) {
          col++;
        }
      } else {
        col++;
      }
    }
  }
  return out;
}
